/*
 * Decides, after a history reply, whether history remains between the last received event and the
 * requested end, and describes any remainder as a new Gap. handle picks the case, and buildGap
 * creates the gap. buildGap skips events before the ignore cutoff and adjusts the connection type
 * for routing changes.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import java.util.Date

import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadRoutingChanged

class HistoryReplyHandler(private val routingChangedHandler: RoutingChangedHandler) {
    private fun buildGap(
        toSyncId: String?,
        connType: String,
        lastIgnoreMessageAt: Date?,
        correctEvent: Event,
        direction: String
    ): Gap? {
        // An event inserted exactly at lastIgnoreMessageAt still yields a gap; only a strictly
        // earlier event gives null.
        if (lastIgnoreMessageAt == null || !correctEvent.insertedAt.before(lastIgnoreMessageAt)) {
            var correctConnType = connType
            val payload = correctEvent.eventPayload

            if ("routing_changed" == correctEvent.eventType && payload is EventPayloadRoutingChanged) {
                correctConnType = routingChangedHandler.getMyConnType(
                    correctConnType,
                    if (direction == "backward") payload.backwardUsers else payload.forwardUsers
                )
            }

            return Gap(
                correctEvent.syncId,
                toSyncId,
                requestConnType = correctConnType,
                direction = direction
            )
        }
        return null
    }

    fun handle(
        toSyncId: String?,
        connType: String,
        lastIgnoreMessageAt: Date?,
        toEvent: Event?,
        hasMoreEvents: Boolean = toSyncId != toEvent?.syncId,
        direction: String
    ): HistoryReplyHandleResult {
        return if (toEvent == null) {
            HistoryReplyHandleResult(null, -1)
        } else if (toSyncId != null) {
            if (!hasMoreEvents) {
                HistoryReplyHandleResult(null, -1)
            } else {
                HistoryReplyHandleResult(
                    buildGap(toSyncId, connType, lastIgnoreMessageAt, toEvent, direction),
                    1
                )
            }
        } else {
            // With no requested end the new gap stays open-ended, and 1 is returned even when
            // buildGap gives null.
            HistoryReplyHandleResult(
                buildGap(null, connType, lastIgnoreMessageAt, toEvent, direction),
                1
            )
        }
    }
}
