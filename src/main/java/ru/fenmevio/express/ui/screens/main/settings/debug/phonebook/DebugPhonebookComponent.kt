/*
 * Dagger component for the debug phonebook screen. It joins the fragment-bound module with the
 * parent's dependency interface, and the fragment calls init and then inject to fill its fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [DebugPhonebookModule::class],
    dependencies = [SubFeatureDebugPhonebookDeps::class]
)
interface DebugPhonebookComponent {
    class Initializer {
        companion object {
            fun init(
                fragment: DebugPhonebookFragment,
                deps: SubFeatureDebugPhonebookDeps
            ): DebugPhonebookComponent {
                // Dagger's generated builder requires both the module and the deps before build.
                return DaggerDebugPhonebookComponent.builder()
                    .debugPhonebookModule(DebugPhonebookModule(fragment))
                    .subFeatureDebugPhonebookDeps(deps)
                    .build()
            }
        }
    }

    fun inject(debugPhonebookFragment: DebugPhonebookFragment)
}
