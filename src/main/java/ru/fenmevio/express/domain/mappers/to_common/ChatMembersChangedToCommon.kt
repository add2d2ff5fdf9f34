/*
 * Maps chat membership events (added, admin added, deleted, user joined, kicked by CTS logout,
 * left) into CommonChatMembersChanged. Each history overload casts the payload to its own class,
 * takes userHuids from it and hands off to mapChatMembersChanged, which returns CommonWrongEvent
 * when the chat id, the user list or the event type is missing. Live overloads read the chat id
 * and user list from their typed payloads and build the result directly, without validation. The
 * two families differ in which fields they fill: only the history path carries connection type,
 * shared flag, deletion time and sync boundaries.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.AddedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.AdminAddedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.DeletedFromChatEvent
import ru.fenmevio.express.data.model.websocket.events.KickedByCtsLogoutEvent
import ru.fenmevio.express.data.model.websocket.events.LeftFromChatEvent
import ru.fenmevio.express.data.model.websocket.events.UserJoinedToChatEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadAddedToChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadAdminAddedToChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadDeletedFromChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadKickedByCtsLogout
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadLeftFromChat
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadUserJoinedToChat

class ChatMembersChangedToCommon {

    /**
     * huids arrives already extracted by the caller so this helper needs no knowledge of the six
     * payload classes. Example: an event with groupChatId and eventType set but a null payload
     * gives huids null and so CommonWrongEvent; an empty list is accepted, since only null is
     * rejected.
     */
    private fun mapChatMembersChanged(
        event: Event,
        huids: List<String>?,
        serverType: String
    ): CommonDto {
        val groupChatId = event.groupChatId
        val eventType = event.eventType
        // On this path the chat id comes from the event itself, not the payload, unlike the live
        // overloads.
        return if (groupChatId == null || huids == null || eventType == null) CommonWrongEvent(event.toString())
        else CommonChatMembersChanged(
            chatId = groupChatId,
            syncId = event.syncId,
            eventType = eventType,
            serverType = serverType,
            senderHuid = event.sender,
            senderConnType = event.senderConnType,
            shared = event.shared,
            userHuids = huids,
            insertedAt = event.insertedAt,
            deletedAt = event.deletedAt,
            backwardBoundary = event.backwardBoundary,
            forwardBoundary = event.forwardBoundary,
        )
    }

    fun mapAddedToChat(event: Event, serverType: String): CommonDto {
        // Each history mapper uses a nullable cast: a null payload yields null huids and then
        // CommonWrongEvent, while a payload of the wrong class throws ClassCastException before
        // the helper runs.
        return mapChatMembersChanged(event, (event.eventPayload as EventPayloadAddedToChat?)?.userHuids, serverType)
    }

    fun mapAdminAddedToChat(event: Event, serverType: String): CommonDto {
        return mapChatMembersChanged(event, (event.eventPayload as EventPayloadAdminAddedToChat?)?.userHuids, serverType)
    }

    fun mapDeletedFromChat(event: Event, serverType: String): CommonDto {
        return mapChatMembersChanged(event, (event.eventPayload as EventPayloadDeletedFromChat?)?.userHuids, serverType)
    }

    fun mapJoinedToChat(event: Event, serverType: String): CommonDto {
        return mapChatMembersChanged(event, (event.eventPayload as EventPayloadUserJoinedToChat?)?.userHuids, serverType)
    }

    fun mapKickedByCtsLogout(event: Event, serverType: String): CommonDto {
        return mapChatMembersChanged(event, (event.eventPayload as EventPayloadKickedByCtsLogout?)?.userHuids, serverType)
    }

    fun mapLeftFromChat(event: Event, serverType: String): CommonDto {
        return mapChatMembersChanged(event, (event.eventPayload as EventPayloadLeftFromChat?)?.userHuids, serverType)
    }


    /**
     * The only live mapper that takes the chat id from payload.chatId; every other live mapper
     * reads payload.groupChatId.
     */
    fun mapAddedToChat(event: AddedToChatEvent): CommonChatMembersChanged {
        return CommonChatMembersChanged(
            chatId = event.payload.chatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            userHuids = event.payload.userHuids,
            insertedAt = event.insertedAt
        )
    }

    fun mapAdminAddedToChat(event: AdminAddedToChatEvent): CommonChatMembersChanged {
        // Live mappers set only id, sync id, type, server type, sender, users and insertion time;
        // every other field is left out.
        return CommonChatMembersChanged(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            userHuids = event.payload.userHuids,
            insertedAt = event.insertedAt
        )
    }

    fun mapDeletedFromChat(event: DeletedFromChatEvent): CommonChatMembersChanged {
        return CommonChatMembersChanged(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            userHuids = event.payload.userHuids,
            insertedAt = event.insertedAt,
        )
    }

    fun mapJoinedToChat(event: UserJoinedToChatEvent): CommonChatMembersChanged {
        // The sender is fixed to an empty string here instead of being read from the event, so
        // consumers cannot rely on senderHuid identifying who joined.
        return CommonChatMembersChanged(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = "",
            userHuids = event.payload.userHuids,
            insertedAt = event.insertedAt
        )
    }

    fun mapKickedByCtsLogout(event: KickedByCtsLogoutEvent): CommonChatMembersChanged {
        // Same shape as the other live mappers, with the removed users taken from the payload.
        return CommonChatMembersChanged(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            userHuids = event.payload.userHuids,
            insertedAt = event.insertedAt
        )
    }

    fun mapLeftFromChat(event: LeftFromChatEvent): CommonChatMembersChanged {
        // The users who left come from payload.userHuids, and the sender is copied unchanged from
        // the event.
        return CommonChatMembersChanged(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            userHuids = event.payload.userHuids,
            insertedAt = event.insertedAt
        )
    }
}
