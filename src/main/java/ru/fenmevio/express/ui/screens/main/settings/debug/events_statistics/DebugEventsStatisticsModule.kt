/*
 * Dagger module that keeps the fragment so it can provide the fragment-scoped list adapter and
 * presenter. Both providers call fragment.requireContext(), so the component must be built while
 * the fragment is attached to a context. TrafficCounter and ShareLogInteractor come from the
 * component's dependencies.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model.DebugEventsStatisticsAdapterDelegate

@Module
class DebugEventsStatisticsModule(private val fragment: DebugEventsStatisticsFragment) {

    @Provides
    @FragmentScope
    fun provideDebugRvAdapter(): DebugRvAdapter {
        // Each row of the statistics list is rendered by this single delegate.
        val adapterDelegate: DebugAdapterDelegate =
            DebugEventsStatisticsAdapterDelegate(fragment.requireContext())
        return DebugRvAdapter(adapterDelegate)
    }

    @Provides
    @FragmentScope
    fun provideDebugStatisticsPresenter(
            trafficCounter: TrafficCounter,
            shareLogInteractor: ShareLogInteractor
    ): DebugEventsStatisticsPresenter {
        // The fragment is passed both for its context and as the view that the presenter reports
        // to.
        return DebugEventsStatisticsPresenter(fragment.requireContext(), fragment, trafficCounter, shareLogInteractor)
    }

}
