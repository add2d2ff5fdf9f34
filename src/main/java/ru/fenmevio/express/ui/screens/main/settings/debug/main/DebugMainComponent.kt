/*
 * Dagger component that builds the debug main screen's object graph from DebugMainModule and
 * SubFeatureDebugMainDeps, then injects it into a DebugMainFragment.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(modules = [DebugMainModule::class], dependencies = [SubFeatureDebugMainDeps::class])
interface DebugMainComponent {

    fun inject(debugMainFragment: DebugMainFragment)

    class Initializer {
        companion object {
            /**
             * Builds the generated component with a module bound to this fragment and the parent's
             * deps. Call inject on the result before any injected field is used.
             */
            fun init(fragment: DebugMainFragment, deps: SubFeatureDebugMainDeps): DebugMainComponent =
                DaggerDebugMainComponent.builder()
                    .debugMainModule(DebugMainModule(fragment))
                    .subFeatureDebugMainDeps(deps)
                    .build()
        }
    }
}
