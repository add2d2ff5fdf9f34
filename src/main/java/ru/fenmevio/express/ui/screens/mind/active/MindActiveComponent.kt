/*
 * Builds the fragment-scoped Dagger graph for the active mind screen by joining MindActiveModule
 * with dependencies that a parent component supplies. Initializer.init assembles the graph, and
 * inject then fills the fragment's presenter.
 */
package ru.fenmevio.express.ui.screens.mind.active

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    dependencies = [SubFeatureMindActiveDeps::class],
    modules = [MindActiveModule::class])
@FragmentScope
interface MindActiveComponent {

    fun inject(fragment: MindActiveFragment)

    class Initializer {
        companion object {
            fun init(fragment: MindActiveFragment, deps: SubFeatureMindActiveDeps): MindActiveComponent =
                DaggerMindActiveComponent.builder()
                    .mindActiveModule(MindActiveModule(fragment))
                    .subFeatureMindActiveDeps(deps)
                    .build()
        }

    }
}
