/*
 * Lets the presenter push its mixed list of titles and statistic rows.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugEventsStatisticsView : DebugFragmentView {
    fun showData(data: List<Any>)
}
