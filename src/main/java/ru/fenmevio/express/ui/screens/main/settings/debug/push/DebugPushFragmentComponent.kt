/*
 * Fragment-scoped Dagger component that joins DebugPushFragmentModule with the interactors exposed
 * by SubFeatureDebugPushDeps. Initializer.init builds it from the fragment and the parent
 * dependencies, and inject then fills the fragment's @Inject fields.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(
    dependencies = [SubFeatureDebugPushDeps::class],
    modules = [DebugPushFragmentModule::class]
)
interface DebugPushFragmentComponent {

    fun inject(fragment: DebugPushFragment)

    class Initializer {
        companion object {
            fun init(
                fragment: DebugPushFragment,
                deps: SubFeatureDebugPushDeps
            ): DebugPushFragmentComponent {
                // Both the module and the dependencies must be given to the builder before build.
                return DaggerDebugPushFragmentComponent.builder()
                    .debugPushFragmentModule(DebugPushFragmentModule(fragment))
                    .subFeatureDebugPushDeps(deps)
                    .build()
            }
        }
    }
}
