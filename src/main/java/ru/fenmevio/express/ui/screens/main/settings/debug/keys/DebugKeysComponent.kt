/*
 * Builds the dependency graph for the debug keys screen. The module adds the presenter bound to
 * one fragment, and the deps supply the keys and log-sharing services. Calling inject then fills
 * the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    modules = [
        DebugKeysModule::class
    ],
    dependencies = [
        SubFeatureDebugKeysDeps::class
    ]
)
interface DebugKeysComponent {

    fun inject(debugKeysFragment: DebugKeysFragment)

    class Initializer {
        companion object {
            /**
             * Each call builds a new graph, so the fragment-scoped presenter is shared only within
             * that one component.
             */
            fun init(
                fragment: DebugKeysFragment,
                deps: SubFeatureDebugKeysDeps
            ): DebugKeysComponent {
                return DaggerDebugKeysComponent.builder()
                    .debugKeysModule(
                        DebugKeysModule(
                            fragment
                        )
                    )
                    .subFeatureDebugKeysDeps(deps)
                    .build()
            }
        }
    }
}
