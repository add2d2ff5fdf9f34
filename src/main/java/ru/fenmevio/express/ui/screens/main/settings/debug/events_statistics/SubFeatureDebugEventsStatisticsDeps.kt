/*
 * Dependencies the statistics sub-feature requires: the traffic counter that supplies figures and
 * the log-sharing interactor passed to the base presenter.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter

interface SubFeatureDebugEventsStatisticsDeps : FeatureComponentDeps {
    fun trafficCounter(): TrafficCounter
    fun shareLogInteractor(): ShareLogInteractor
}
