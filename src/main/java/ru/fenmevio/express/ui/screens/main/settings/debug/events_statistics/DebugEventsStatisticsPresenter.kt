/*
 * Builds the flat list for the debug traffic statistics screen and hands it to the view. The list
 * covers four categories: socket outgoing commands, socket incoming events, REST calls and REST
 * responses. Each category gets a title, a total row and its per-event rows. The selected time
 * range turns into a flag passed to every TrafficCounter query. onCreate, refresh and
 * onTimeRangeSelected each rebuild the whole list, and getLogText serializes whatever was built
 * last.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics

import android.content.Context
import android.text.format.Formatter

import androidx.annotation.StringRes

import com.google.gson.Gson

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model.DebugEventStatisticElement
import ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.model.DebugEventStatisticTitle

class DebugEventsStatisticsPresenter(
    val context: Context,
    private val view: DebugEventsStatisticsView,
    private val trafficCounter: TrafficCounter,
    shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    private val displayItems = mutableListOf<Any>()
    /**
     * Starts as "Current", so the first reload queries TrafficCounter with the all-time flag
     * false.
     */
    private var timeRange = "Current"

    private fun createStatisticElement(data: TrafficCounter.Data): DebugEventStatisticElement {
        return DebugEventStatisticElement(
            event = data.event,
            count = data.count.toString(),
            bytesStr = Formatter.formatShortFileSize(context, data.bytes.toLong()),
            bytes = data.bytes
        )
    }

    // Entries are sorted by traffic volume, largest first
    private fun addTrafficEntries(map: Map<String, TrafficCounter.Data>) {
        val items = mutableListOf<DebugEventStatisticElement>()
        // Only the map values are used; the event name shown comes from each Data, not from the
        // key.
        map.forEach {
            items.add(createStatisticElement(it.value))
        }
        // Ordering comes from DebugEventStatisticElement.compareTo, which compares bytes in
        // reverse.
        items.sort()
        displayItems.addAll(items)
    }

    private fun addTitle(@StringRes title: Int) {
        displayItems.add(DebugEventStatisticTitle(text = context.getString(title)))
    }

    private fun reloadData() {
        // Clearing first makes each reload replace the list instead of appending a second copy.
        displayItems.clear()

        // Only an exact match with "All time" sets the flag, so this literal must stay equal to
        // the entry in getTimeRangeList.
        val isAllTime = "All time" == timeRange

        addTitle(R.string.debug_events_statistics_socket_outgoing_commands)
        // The total row is added outside addTrafficEntries, so it stays directly under the title
        // and is never sorted among the entries.
        displayItems.add(createStatisticElement(trafficCounter.getAllOutgoingEventsData(isAllTime)))
        addTrafficEntries(trafficCounter.getOutgoingTrafficMap(isAllTime))

        addTitle(R.string.debug_events_statistics_socket_incoming_events)
        displayItems.add(createStatisticElement(trafficCounter.getAllIncomingEventsData(isAllTime)))
        addTrafficEntries(trafficCounter.getIncomingTrafficMap(isAllTime))

        addTitle(R.string.debug_events_statistics_rest_calls)
        displayItems.add(createStatisticElement(trafficCounter.getAllRestCallsData(isAllTime)))
        addTrafficEntries(trafficCounter.getRestCallsTrafficMap(isAllTime))

        addTitle(R.string.debug_events_statistics_rest_responses)
        displayItems.add(createStatisticElement(trafficCounter.getAllRestResponsesData(isAllTime)))
        addTrafficEntries(trafficCounter.getRestResponsesTrafficMap(isAllTime))

        // The view receives this presenter's own list instance, which the next reload clears and
        // refills.
        view.showData(displayItems)
    }

    override fun getLogText(): String {
        return buildString {
            append("Events statistics data: ")
            // Before the first reload this serializes an empty list.
            append(Gson().toJson(displayItems))
        }
    }

    fun getTimeRangeList(): List<String> = listOf("Current", "All time")

    fun onCreate() {
        reloadData()
    }

    override fun refresh() {
        reloadData()
    }

    fun onTimeRangeSelected(timeRange: String) {
        this.timeRange = timeRange
        reloadData()
    }
}
