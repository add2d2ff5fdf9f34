/*
 * Maps chat avatar, description and name change events into CommonChatChanged, from both history
 * Event and live typed events. History overloads cast the payload to the expected type and funnel
 * into mapChatChanged, which rejects events lacking a chat id or event type as CommonWrongEvent.
 * Every path serializes the payload to JSON through the shared EnvelopeParser and also copies out
 * the changed name or description where that change type has one. Live overloads build the result
 * directly, with no validity check.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.ChatAvatarChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatDescriptionChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatNameChangedEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadChatAvatarChanged
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadChatDescriptionChanged
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadChatNameChanged

class ChatChangedToCommon(
    private val envelopeParser: EnvelopeParser
) {
    /**
     * The payload is typed Any? so one helper serves all three payload classes; it is serialized
     * with envelopeParser.toJson rather than stored as an object. chatName and chatDescription
     * default to null, so an avatar change carries neither and a name change carries no
     * description.
     */
    private fun mapChatChanged(
        event: Event,
        serverType: String,
        payload: Any? = null,
        chatName: String? = null,
        chatDescription: String? = null
    ): CommonDto {
        val groupChatId = event.groupChatId
        val eventType = event.eventType
        // Both groupChatId and eventType must be present; either missing gives CommonWrongEvent
        // built from the event's toString.
        return if (groupChatId == null || eventType == null) CommonWrongEvent(event.toString())
        else {
            return CommonChatChanged(
                chatId = groupChatId,
                syncId = event.syncId,
                eventType = eventType,
                serverType = serverType,
                senderHuid = event.sender,
                senderConnType = event.senderConnType,
                shared = event.shared,
                payload = envelopeParser.toJson(payload),
                name = chatName,
                description = chatDescription,
                insertedAt = event.insertedAt,
                deletedAt = event.deletedAt,
                backwardBoundary = event.backwardBoundary,
                forwardBoundary = event.forwardBoundary,
            )
        }
    }

    fun mapChatAvatarChanged(event: Event, serverType: String): CommonDto {
        // The cast accepts null, but a payload of another type throws ClassCastException instead
        // of producing CommonWrongEvent.
        return mapChatChanged(event, serverType, event.eventPayload as EventPayloadChatAvatarChanged?)
    }

    fun mapChatDescriptionChanged(event: Event, serverType: String): CommonDto {
        // A null payload leaves the description null while the event is still mapped, since only
        // the chat id and type are checked.
        val eventPayload = event.eventPayload as EventPayloadChatDescriptionChanged?
        return mapChatChanged(event, serverType, eventPayload, chatDescription = eventPayload?.description)
    }

    fun mapChatNameChanged(event: Event, serverType: String): CommonDto {
        val eventPayload = event.eventPayload as EventPayloadChatNameChanged?
        return mapChatChanged(event, serverType, eventPayload, chatName = eventPayload?.name)
    }


    /**
     * Live overloads pass no senderConnType, shared, deletedAt or boundaries, and take eventType
     * from event.type rather than a payload field.
     */
    fun mapChatAvatarChanged(event: ChatAvatarChangedEvent): CommonChatChanged {
        return CommonChatChanged(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            payload = envelopeParser.toJson(event.payload),
            insertedAt = event.insertedAt
        )
    }

    fun mapChatDescriptionChanged(event: ChatDescriptionChangedEvent): CommonChatChanged {
        // Description is read directly from the non-null payload, so it is filled whenever the
        // event arrives.
        return CommonChatChanged(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            payload = envelopeParser.toJson(event.payload),
            description = event.payload.description,
            insertedAt = event.insertedAt
        )
    }

    fun mapChatNameChanged(event: ChatNameChangedEvent): CommonChatChanged {
        // Same as the description case, but filling name from the payload.
        return CommonChatChanged(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            payload = envelopeParser.toJson(event.payload),
            name = event.payload.name,
            insertedAt = event.insertedAt
        )
    }
}
