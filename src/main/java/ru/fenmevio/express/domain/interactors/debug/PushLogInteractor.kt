/*
 * Keeps push notification records in memory and turns them into the push log view state.
 * savePushLog converts a push payload map into a PushLog and appends it to a list owned by this
 * instance. getPushLogViewModel copies that list newest-first and counts the records per event
 * type. It then formats one summary line per type through appendParam and getFormattedText. The
 * records last only as long as this instance.
 */
package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import java.util.Date

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.settings.debug.push.model.PushLog
import ru.fenmevio.express.ui.screens.main.settings.debug.push.model.PushLogViewState

class PushLogInteractor(
    context: Context
) : DebugFacade(context) {

    /**
     * Entries are kept in arrival order, and nothing here removes them.
     */
    private val pushLogs: MutableList<PushLog> = mutableListOf()

    fun getPushLogViewModel(): PushLogViewState {
        // Reversing a copy gives a newest-first list without changing the stored order, and the
        // returned list is not affected by later saves.
        val pushLogsList: MutableList<PushLog> = ArrayList(
            pushLogs
        )
        pushLogsList.reverse()
        val countedEventTypes: MutableMap<String, Int> = HashMap()
        for (pushLog in pushLogsList) {
            val eventType = pushLog.eventType
            if (eventType != null) {
                // Records with a null event type stay in the list but are not counted. For
                // example, types a, b, a count as a=2 and b=1. Since this is a HashMap, the
                // summary lines can come out in any order.
                if (countedEventTypes.containsKey(eventType)) {
                    countedEventTypes[eventType]?.let {
                        countedEventTypes[eventType] = it + 1
                    }
                } else {
                    countedEventTypes[eventType] = 1
                }
            }
        }
        // When no record has an event type, the summary is an empty string and getFormattedText is
        // skipped.
        val pushInfoText: CharSequence = if (countedEventTypes.isEmpty()) "" else {
            val pushInfo = StringBuilder()
            for ((k, v) in countedEventTypes) {
                appendParam(
                    pushInfo,
                    R.string.debug_push_push_info_count,
                    k,
                    v
                )
            }
            getFormattedText(pushInfo)
        }
        return PushLogViewState(
            pushInfoText,
            pushLogsList
        )
    }

    fun savePushLog(data: Map<String, String>?) {
        // A null payload returns without saving. Each field is null when its key is absent. silent
        // is true only when its value reads as "true" under String.toBoolean. date is the epoch
        // milliseconds at save time, and data keeps the whole map's toString.
        val pushLog = data?.run {
            PushLog(
                date = Date().time,
                chatId = get("group_chat_id"),
                syncId = get("sync_id"),
                eventType = get("event_type"),
                senderId = get("sender"),
                silent = get("silent")?.toBoolean() ?: false,
                data = toString()
            )
        } ?: return

        pushLogs.add(pushLog)
    }

    companion object
}
