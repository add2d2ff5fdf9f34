/*
 * Converts call events into CommonRoomCallEvent, for call start, end and group termination, or
 * into CommonRoomMemberEvent, for members joining, leaving or hanging up. History Events enter
 * through mapEvent, which picks the target by the eventType string and serializes call payloads
 * with the injected EnvelopeParser. Each live event class has its own mapper. Live results always
 * get zero boundaries, while history results copy boundaries and times from the Event. In this
 * file, chat id and event type are the only fields checked for null.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.CallEndChatEvent
import ru.fenmevio.express.data.model.websocket.events.CallStartChatEvent
import ru.fenmevio.express.data.model.websocket.events.GroupCallTerminatedChatEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallMemberHangedUp
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallMemberJoined
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallMemberLeft
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallStart
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadGroupCallTerminated
import ru.fenmevio.express.data.model.websocket.voex.CallMemberHangedUp
import ru.fenmevio.express.data.model.websocket.voex.CallMemberJoined
import ru.fenmevio.express.data.model.websocket.voex.CallMemberLeft

/**
 * The parser is used only to turn payload objects into JSON strings for CommonRoomCallEvent.
 */
class RoomCallEventToCommon(
    private val envelopeParser: EnvelopeParser
) {
    /**
     * payloadJson is stored as given, possibly null. A missing chat id or event type yields
     * CommonWrongEvent, but by that point mapEvent has already serialized the payload.
     */
    fun mapRoomCallEvent(event: Event, serverType: String, payloadJson: String?): CommonDto {
        return if (event.groupChatId == null || event.eventType == null) CommonWrongEvent(event.toString())
        else {
            CommonRoomCallEvent(
                event.groupChatId!!, event.syncId, event.eventType, serverType, event.sender,
                event.senderConnType, event.shared, event.insertedAt, event.deletedAt, event.backwardBoundary, event.forwardBoundary,
                payloadJson
            )
        }
    }

    /**
     * userHuids arrives already extracted by the caller; this method never reads the event's
     * payload.
     */
    fun mapRoomMemberEvent(event: Event, serverType: String, userHuids: List<String>): CommonDto {
        return if (event.groupChatId == null || event.eventType == null) CommonWrongEvent(event.toString())
        else {
            CommonRoomMemberEvent(
                event.groupChatId!!, event.syncId, event.eventType, serverType, event.insertedAt,
                userHuids, event.backwardBoundary, event.forwardBoundary
            )
        }
    }

    /**
     * The chat id comes from the event itself and no sender is recorded, unlike mapCallTerminated,
     * which takes both chat id and sender from the payload.
     */
    fun mapCallEnd(event: CallEndChatEvent): CommonRoomCallEvent =
        CommonRoomCallEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = null,
            senderConnType = null,
            shared = false,
            insertedAt = event.insertedAt,
            deletedAt = null,
            backwardBoundary = 0,
            forwardBoundary = 0,
            payload = envelopeParser.toJson(event.payload)
        )

    /**
     * The single user who hung up becomes a one-element list, so every member event carries a
     * list; the chat id comes from the payload.
     */
    fun mapCallMemberHangedUp(event: CallMemberHangedUp): CommonRoomMemberEvent =
        CommonRoomMemberEvent(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            insertedAt = event.insertedAt,
            userHuids = listOf(event.payload.userHuid),
            backwardBoundary = 0,
            forwardBoundary = 0
        )

    /**
     * Joined and left events share this shape: the chat id and user list come straight from the
     * payload.
     */
    fun mapCallMemberJoined(event: CallMemberJoined): CommonRoomMemberEvent =
        CommonRoomMemberEvent(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            insertedAt = event.insertedAt,
            userHuids = event.payload.userHuids,
            backwardBoundary = 0,
            forwardBoundary = 0
        )

    fun mapCallMemberLeft(event: CallMemberLeft): CommonRoomMemberEvent =
        CommonRoomMemberEvent(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            insertedAt = event.insertedAt,
            userHuids = event.payload.userHuids,
            backwardBoundary = 0,
            forwardBoundary = 0
        )

    /**
     * Identical to mapCallEnd apart from the source event class; the whole start payload is
     * serialized into the payload string.
     */
    fun mapCallStart(event: CallStartChatEvent): CommonRoomCallEvent =
        CommonRoomCallEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = null,
            senderConnType = null,
            shared = false,
            insertedAt = event.insertedAt,
            deletedAt = null,
            backwardBoundary = 0,
            forwardBoundary = 0,
            payload = envelopeParser.toJson(event.payload)
        )

    /**
     * Terminated is the only live call event here that records a sender, taken from the payload's
     * userHuid.
     */
    fun mapCallTerminated(event: GroupCallTerminatedChatEvent): CommonRoomCallEvent =
        CommonRoomCallEvent(
            chatId = event.payload.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.payload.userHuid,
            senderConnType = null,
            shared = false,
            insertedAt = event.insertedAt,
            deletedAt = null,
            backwardBoundary = 0,
            forwardBoundary = 0,
            payload = envelopeParser.toJson(event.payload)
        )

    /**
     * The when compares exact strings, so any other type, including a null eventType, falls to
     * else and becomes CommonWrongEvent. Example: eventType "call_members_left" whose payload
     * lists two users gives a CommonRoomMemberEvent with those two huids and the Event's own
     * boundaries.
     */
    fun mapEvent(event: Event, serverType: String): CommonDto {
        return when (event.eventType) {
            "call_end" -> {
                // The safe cast passes null to toJson when the payload is missing or of another
                // class, so a mismatch does not throw here.
                mapRoomCallEvent(event, serverType, envelopeParser.toJson(event.eventPayload as? EventPayloadCallEnd))
            }
            "call_start" -> {
                mapRoomCallEvent(event, serverType, envelopeParser.toJson(event.eventPayload as? EventPayloadCallStart))
            }
            "group_call_terminated" -> {
                mapRoomCallEvent(event, serverType, envelopeParser.toJson(event.eventPayload as? EventPayloadGroupCallTerminated))
            }
            "call_member_hanged_up" -> {
                // The member cases use a hard cast, so a null or differently typed payload throws
                // instead of becoming CommonWrongEvent. The cast also runs before
                // mapRoomMemberEvent checks the chat id.
                mapRoomMemberEvent(event, serverType,
                    listOf((event.eventPayload as EventPayloadCallMemberHangedUp).userHuid))
            }
            "call_members_joined" -> {
                mapRoomMemberEvent(event, serverType,
                    (event.eventPayload as EventPayloadCallMemberJoined).userHuids)
            }
            "call_members_left" -> {
                mapRoomMemberEvent(
                    event,
                    serverType,
                    (event.eventPayload as EventPayloadCallMemberLeft).userHuids
                )
            }
            else -> CommonWrongEvent(event.toString())
        }
    }
}
