/*
 * Prunes history events received from the server, and decides whether a stored routing-change
 * message concerns this user.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import java.util.Date
import java.util.HashSet

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedPayload
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event

class HistoryReplyFilter(
    private val messagesDao: MessagesDao,
    private val routingChangedHandler: RoutingChangedHandler,
    private val envelopeParser: EnvelopeParser
) {
    fun filter(
        fromSyncId: String?,
        lastIgnoreMessageAt: Date?,
        eventList: List<Event>,
    ): List<Event> {
        // HashSet.add returns false for a repeated syncId, so only the first event with each id
        // passes. Events at exactly lastIgnoreMessageAt are dropped. The database check runs last,
        // so only events that survive the other filters are queried.
        val idSet = HashSet<String>()
        return eventList
            .filter {
                idSet.add(it.syncId)
            }
            .filter { lastIgnoreMessageAt == null || it.insertedAt.after(lastIgnoreMessageAt) }
            .filter { fromSyncId != it.syncId && !messagesDao.isSyncIdExistsBlocking(it.syncId) }
    }

    fun filterRoutingChanged(event: MessageDB): Boolean {
        // Non-routing events pass, and so does a routing event whose payload cannot be parsed.
        return if (event.eventType == MessageDB.EVENT_ROUTING_CHANGED) {
            val payload = envelopeParser.fromJson(event.payload, RoutingChangedPayload::class.java)
                ?: return true
            routingChangedHandler.isAffectMe(payload.backwardUsers, payload.forwardUsers)
        } else true
    }
}
