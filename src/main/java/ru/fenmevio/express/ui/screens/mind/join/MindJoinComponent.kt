/*
 * Wires the mind-join screen's Dagger graph: the fragment hands itself and its parent's
 * dependencies to the initializer, and the built component injects the presenter back into it.
 */
package ru.fenmevio.express.ui.screens.mind.join

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    modules = [MindJoinModule::class],
    dependencies = [SubFeatureMindJoinDeps::class]
)
@FragmentScope
interface MindJoinComponent {

    class Initializer {
        companion object {
            fun init(
                fragment: MindJoinFragment,
                deps: SubFeatureMindJoinDeps
            ): MindJoinComponent {
                // Each call builds a new component, so fragment-scoped objects live only as long
                // as the instance returned.
                return DaggerMindJoinComponent.builder()
                    .mindJoinModule(MindJoinModule(fragment))
                    .subFeatureMindJoinDeps(deps)
                    .build()
            }
        }
    }

    fun inject(fragment: MindJoinFragment)
}
