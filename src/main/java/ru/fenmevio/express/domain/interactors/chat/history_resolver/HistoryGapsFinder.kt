/*
 * Scans a run of stored messages in one direction and turns their boundary markers into Gap ranges
 * of history still to load. findGaps walks the events in order and keeps one open Gap. A
 * BOUNDARY_GAP marker sets the gap's start and the next marked event sets its end, and each closed
 * gap or trailing open gap is collected. getRequestConnType picks the connection type for each
 * gap. isGapActual later re-reads a gap's start message to drop gaps that no longer apply.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB

class HistoryGapsFinder(
    private val routingChangedHandler: RoutingChangedHandler,
    private val messagesDao: MessagesDao
) {
    /**
     * Any direction string other than "backward" selects the forward boundary, and
     * findBoundaryMessage and findGaps follow the same rule.
     */
    private fun getBoundary(message: MessageDB, direction: String): Int {
        return if (direction == "backward") message.backwardBoundary else message.forwardBoundary
    }

    fun actualizeGaps(gaps: List<Gap>, direction: String): List<Gap> =
        gaps.filter { isGapActual(it, direction) }

    /**
     * Calls one DAO query for "backward" and the other for any other direction, keyed by chat and
     * insertedAt; null means no message matched.
     */
    private fun findBoundaryMessage(chatId: String, insertedAt: Long, direction: String): MessageDB? {
        return if (direction == "backward") {
            messagesDao.getTopNotBoundaryPass(chatId, insertedAt)
        } else {
            messagesDao.getBottomNotBoundaryPass(chatId, insertedAt)
        }
    }

    /**
     * The events list must be non-empty, because events[0] is read before the loop to seed the
     * first gap's connection type. Example, backward: A marked GAP, B marked PASS and C marked
     * otherwise give one gap from A to C, with C's boundary as toBoundary.
     */
    fun findGaps(myConnType: String, chatId: String, events: List<MessageDB>, direction: String): List<Gap> {
        val gaps = mutableListOf<Gap>()

        var gap =
            Gap(requestConnType = getRequestConnType(myConnType, events[0], direction), direction = direction)

        for (i in events.indices) {
            val event = events[i]
            val boundary = getBoundary(event, direction)

            val oppositeBoundary = if (direction == "backward") event.forwardBoundary else event.backwardBoundary

            // BOUNDARY_PASS events are skipped. If the last event is one, an open gap is closed at
            // the nearest stored boundary message, or left open when none exists.
            if (boundary == MessageDB.BOUNDARY_PASS) {
                // Only a gap that is still open at the end of the list is handled here; it is
                // added even when no stored message closes it.
                if (i == events.size - 1 && gap.fromSyncId != null && gap.toSyncId == null) {
                    findBoundaryMessage(chatId, event.insertedAt, direction)?.let {
                        gap.toSyncId = it.syncId
                        gap.toBoundary = getBoundary(it, direction)
                    }
                    gaps.add(gap)
                }
                continue
            } else if (gap.fromSyncId == null && boundary == MessageDB.BOUNDARY_GAP) {
                gap.fromSyncId = event.syncId
                gap.requestConnType = getRequestConnType(myConnType, event, direction)

                // A gap opened on the last event has no later event to close it, so it is added
                // with toSyncId left null.
                if (i == events.size - 1) {
                    gaps.add(gap)
                }

                continue
            } else if (gap.fromSyncId != null) {
                if (gap.fromSyncId != event.syncId) {
                    gap.toSyncId = event.syncId
                    gap.toBoundary = boundary
                }

                gaps.add(gap)
                gap =
                    Gap(requestConnType = getRequestConnType(myConnType, event, direction), direction = direction)

                // An event that closes one gap and also carries the gap marker opens the next gap.
                if (boundary == MessageDB.BOUNDARY_GAP) {
                    gap.fromSyncId = event.syncId

                    if (i == events.size - 1) {
                        gaps.add(gap)
                    }
                }

                continue
            }

            // граница с обратной стороны: гэп начинается с ближайшего сообщения в обратном направлении
            else if (oppositeBoundary == MessageDB.BOUNDARY_GAP) {
                // This branch is reached only with no open gap and a boundary that is neither PASS
                // nor GAP; without a stored anchor the event is skipped.
                val boundaryEvent = findBoundaryMessage(chatId, event.insertedAt, if (direction == "backward") "forward" else "backward") ?: continue

                val seqNo = boundaryEvent.syncId

                // The anchor is marked as BOUNDARY_GAP in the current direction, so later scans
                // start the gap from it.
                if (direction == "backward") {
                    messagesDao.updateBackwardBoundaryAsBlocking(seqNo, MessageDB.BOUNDARY_GAP)
                } else {
                    messagesDao.updateForwardBoundaryAsBlocking(seqNo, MessageDB.BOUNDARY_GAP)
                }

                gap.fromSyncId = boundaryEvent.syncId
                gap.toSyncId = event.syncId
                gap.toBoundary = boundary
                gap.requestConnType = getRequestConnType(myConnType, boundaryEvent, direction)
                gaps.add(gap)
                gap =
                    Gap(requestConnType = getRequestConnType(myConnType, event, direction), direction = direction)
            }
        }

        return gaps
    }

    fun getRequestConnType(myConnType: String, event: MessageDB, direction: String): String {
        // Routing-changed events take the type from the users list for the direction; other events
        // use their connType, defaulting to "rts".
        return if (event.eventType == MessageDB.EVENT_ROUTING_CHANGED) {
            val payload = routingChangedHandler.getPayloadFromJson(event.payload)
            val users = if (direction == "backward") payload.backwardUsers else payload.forwardUsers
            routingChangedHandler.getMyConnType(myConnType, users)
        } else event.connType ?: "rts"
    }

    /**
     * Keeps a gap when its start is null or no longer stored; otherwise it keeps the gap only when
     * the start's boundary in this direction still equals 1.
     */
    fun isGapActual(gap: Gap, direction: String): Boolean {
        val message = gap.fromSyncId?.let { messagesDao.getBySyncIdBlocking(it) }
        if (message != null) {
            return getBoundary(message, direction) == 1
        }
        return true
    }
}
