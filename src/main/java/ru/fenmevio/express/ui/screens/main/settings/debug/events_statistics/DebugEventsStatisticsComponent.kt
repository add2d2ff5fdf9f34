/*
 * Dagger component for the events statistics fragment. Initializer.init creates a module that
 * wraps the fragment, takes the remaining bindings from the SubFeatureDebugEventsStatisticsDeps
 * supplied by the parent, and builds the component. inject then fills the fragment's adapter and
 * presenter at fragment scope.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics

import dagger.Component

import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Component(modules = [DebugEventsStatisticsModule::class], dependencies = [SubFeatureDebugEventsStatisticsDeps::class])
interface DebugEventsStatisticsComponent {

    fun inject(debugEventsStatisticsFragment: DebugEventsStatisticsFragment)

    class Initializer {
        companion object {
            fun init(fragment: DebugEventsStatisticsFragment,
                     deps: SubFeatureDebugEventsStatisticsDeps
            ): DebugEventsStatisticsComponent {
                val module = DebugEventsStatisticsModule(fragment)

                return DaggerDebugEventsStatisticsComponent.builder()
                    .debugEventsStatisticsModule(module)
                    .subFeatureDebugEventsStatisticsDeps(deps)
                    .build()
            }
        }
    }
}
