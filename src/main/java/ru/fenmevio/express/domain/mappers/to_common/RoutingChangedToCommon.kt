/*
 * Converts routing-changed events into the common DTO form from two sources: a live websocket
 * event, which carries its own server type, and a history Event, whose server type the caller
 * passes in. Both paths serialize the payload to JSON through the shared EnvelopeParser. Both also
 * copy the payload's backward and forward user lists.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadRoutingChanged

class RoutingChangedToCommon(
    private val envelopeParser: EnvelopeParser,
) {
    /**
     * Live path: senderConnType, shared, deletedAt and the two boundaries are not passed, so they
     * take the constructor's defaults.
     */
    fun map(event: RoutingChangedEvent): CommonRoutingChanged {
        return CommonRoutingChanged(
            chatId = event.groupChatId,
            syncId = event.syncId,
            serverType = event.serverType,
            payload = envelopeParser.toJson(event.payload),
            backwardUsers = event.payload.backwardUsers,
            forwardUsers = event.payload.forwardUsers,
            insertedAt = event.insertedAt,
        )
    }

    fun map(event: Event, serverType: String): CommonDto {
        val groupChatId = event.groupChatId
        // The cast lets through only null or a routing-changed payload, and a payload of any other
        // type throws. A null payload or a null groupChatId yields CommonWrongEvent holding the
        // event's toString.
        val eventPayload = event.eventPayload as EventPayloadRoutingChanged?
        return if (groupChatId != null && eventPayload != null) {
            CommonRoutingChanged(
                chatId = groupChatId,
                syncId = event.syncId,
                serverType = serverType,
                senderConnType = event.senderConnType,
                shared = event.shared,
                payload = envelopeParser.toJson(eventPayload),
                backwardUsers = eventPayload.backwardUsers,
                forwardUsers = eventPayload.forwardUsers,
                insertedAt = event.insertedAt,
                deletedAt = event.deletedAt,
                backwardBoundary = event.backwardBoundary,
                forwardBoundary = event.forwardBoundary,
            )
        } else {
            CommonWrongEvent(
                objString = event.toString()
            )
        }
    }
}
