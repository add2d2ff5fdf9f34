/*
 * Single entry point that turns both live websocket events and history Events into common DTOs by
 * delegating to one specialised mapper per event family. Live events arrive already typed, so each
 * has its own method that forwards to the matching mapper and returns a concrete Common type.
 * History Events arrive untyped and go through mapEvent. That method first routes anything marked
 * deleted, then picks a mapper by the eventType string and passes the caller's serverType along.
 * It holds no state beyond the injected mappers.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.AddedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.AdminAddedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.AppEvent
import ru.fenmevio.express.data.model.websocket.events.CallEndChatEvent
import ru.fenmevio.express.data.model.websocket.events.CallStartChatEvent
import ru.fenmevio.express.data.model.websocket.events.ChatAvatarChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatDescriptionChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatNameChangedEvent
import ru.fenmevio.express.data.model.websocket.events.DeletedFromChatEvent
import ru.fenmevio.express.data.model.websocket.events.GroupCallTerminatedChatEvent
import ru.fenmevio.express.data.model.websocket.events.KickedByCtsLogoutEvent
import ru.fenmevio.express.data.model.websocket.events.LeftFromChatEvent
import ru.fenmevio.express.data.model.websocket.events.MessageNewEvent
import ru.fenmevio.express.data.model.websocket.events.MessagePinnedChatEvent
import ru.fenmevio.express.data.model.websocket.events.MessageUnpinnedChatEvent
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedEvent
import ru.fenmevio.express.data.model.websocket.events.StealthDisabledChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthEnabledChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthScreenshotChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthSetChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthVideoRecordingChatEvent
import ru.fenmevio.express.data.model.websocket.events.UserJoinedToChatEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.voex.CallMemberHangedUp
import ru.fenmevio.express.data.model.websocket.voex.CallMemberJoined
import ru.fenmevio.express.data.model.websocket.voex.CallMemberLeft

/**
 * Each constructor parameter covers one event family. UnknownEventToCommon is used only by
 * mapEvent's fallback branch, and DeletedEventToCommon only for events with deletedAt set.
 */
class ToCommonMapper(
    private val messageNewToCommon: MessageNewToCommon,
    private val chatChangedToCommon: ChatChangedToCommon,
    private val routingChangedToCommon: RoutingChangedToCommon,
    private val chatMembersChangedToCommon: ChatMembersChangedToCommon,
    private val stealthEventToCommon: StealthEventToCommon,
    private val appEventToCommon: AppEventToCommon,
    private val deletedEventToCommon: DeletedEventToCommon,
    private val pinMessageToCommon: PinMessageToCommon,
    private val roomCallEventToCommon: RoomCallEventToCommon,
    private val unknownEventToCommon: UnknownEventToCommon
) {
    /**
     * Call-member events use types from the voex package. In history they instead reach
     * roomCallEventToCommon.mapEvent through mapEvent.
     */
    fun mapCallMemberHangedUp(event: CallMemberHangedUp): CommonRoomMemberEvent {
        return roomCallEventToCommon.mapCallMemberHangedUp(event)
    }

    fun mapCallMemberJoined(event: CallMemberJoined): CommonRoomMemberEvent {
        return roomCallEventToCommon.mapCallMemberJoined(event)
    }

    fun mapCallMemberLeft(event: CallMemberLeft): CommonRoomMemberEvent {
        return roomCallEventToCommon.mapCallMemberLeft(event)
    }

    /**
     * Call start, end and group-call termination return CommonRoomCallEvent, a different type from
     * the member events above.
     */
    fun mapCallStart(event: CallStartChatEvent): CommonRoomCallEvent {
        return roomCallEventToCommon.mapCallStart(event)
    }

    fun mapCallEnd(event: CallEndChatEvent): CommonRoomCallEvent {
        return roomCallEventToCommon.mapCallEnd(event)
    }

    fun mapCallTerminated(event: GroupCallTerminatedChatEvent): CommonRoomCallEvent {
        return roomCallEventToCommon.mapCallTerminated(event)
    }

    // Deleted events go to the deleted mapper; the rest are dispatched by event type.
    @Suppress("IfThenToElvis")
    fun mapEvent(event: Event, serverType: String): CommonDto {
        // deletedAt is checked before the type: a "message_new" event with deletedAt set goes to
        // deletedEventToCommon, never to messageNewToCommon. The type strings below are matched
        // exactly and case-sensitively.
        return event.deletedAt?.let {
            deletedEventToCommon.map(event, serverType)
        } ?: when (event.eventType) {
            "message_new" -> {
                // Each branch hands over the whole Event with serverType. For the routing, stealth
                // and unknown mappers, a missing chat id is turned into CommonWrongEvent inside
                // the mapper, not here.
                messageNewToCommon.map(event, serverType)
            }

            "chat_name_changed" -> {
                chatChangedToCommon.mapChatNameChanged(event, serverType)
            }

            "chat_description_changed" -> {
                chatChangedToCommon.mapChatDescriptionChanged(event, serverType)
            }

            "chat_avatar_changed" -> {
                chatChangedToCommon.mapChatAvatarChanged(event, serverType)
            }

            "stealth_set" -> {
                // The five stealth types share one mapper but use different methods, because set
                // and enabled read a payload while the other three do not.
                stealthEventToCommon.mapStealthSet(event, serverType)
            }

            "stealth_enabled" -> {
                stealthEventToCommon.mapStealthEnabled(event, serverType)
            }

            "stealth_disabled" -> {
                stealthEventToCommon.mapStealthDisabled(event, serverType)
            }

            "stealth_video_recording" -> {
                stealthEventToCommon.mapStealthVideoRecording(event, serverType)
            }

            "stealth_screenshot" -> {
                stealthEventToCommon.mapStealthScreenshot(event, serverType)
            }

            "added_to_chat" -> {
                // The six membership types, including kicked_by_cts_logout, each have their own
                // chatMembersChangedToCommon method.
                chatMembersChangedToCommon.mapAddedToChat(event, serverType)
            }

            "admin_added_to_chat" -> {
                chatMembersChangedToCommon.mapAdminAddedToChat(event, serverType)
            }

            "user_joined_to_chat" -> {
                chatMembersChangedToCommon.mapJoinedToChat(event, serverType)
            }

            "left_from_chat" -> {
                chatMembersChangedToCommon.mapLeftFromChat(event, serverType)
            }

            "deleted_from_chat" -> {
                chatMembersChangedToCommon.mapDeletedFromChat(event, serverType)
            }

            "kicked_by_cts_logout" -> {
                chatMembersChangedToCommon.mapKickedByCtsLogout(event, serverType)
            }

            "app_event" -> {
                appEventToCommon.map(event, serverType)
            }

            "routing_changed" -> {
                // routing_changed needs a routing payload; a missing payload or a missing
                // groupChatId gives CommonWrongEvent.
                routingChangedToCommon.map(event, serverType)
            }

            "message_pinned" -> {
                pinMessageToCommon.mapMessagePinned(event, serverType)
            }

            "message_unpinned" -> {
                pinMessageToCommon.mapMessageUnpinned(event, serverType)
            }

            "call_start" -> {
                // The six call types, from call_start to call_members_left, all reach the same
                // roomCallEventToCommon.mapEvent with the full event, eventType included. The live
                // path instead has a separate method per call type.
                roomCallEventToCommon.mapEvent(event, serverType)
            }

            "call_end" -> {
                roomCallEventToCommon.mapEvent(event, serverType)
            }

            "group_call_terminated" -> {
                roomCallEventToCommon.mapEvent(event, serverType)
            }

            "call_members_joined" -> {
                roomCallEventToCommon.mapEvent(event, serverType)
            }

            "call_member_hanged_up" -> {
                roomCallEventToCommon.mapEvent(event, serverType)
            }

            "call_members_left" -> {
                roomCallEventToCommon.mapEvent(event, serverType)
            }

            else -> {
                // Any other string falls through to UnknownEventToCommon, and so does a null
                // eventType, since null matches no branch. Example: an event with a null eventType
                // and a chat id becomes CommonUnknownEvent with type "null_event_type".
                unknownEventToCommon.map(event, serverType)
            }
        }
    }

    /**
     * Typed live-event methods take no serverType parameter. As in the routing and stealth
     * mappers, the live event supplies its own server type. Each returns a concrete Common type
     * instead of CommonDto, so callers need no cast.
     */
    fun mapMessageNew(event: MessageNewEvent): CommonMessageNew {
        return messageNewToCommon.map(event)
    }

    fun mapChatNameChanged(event: ChatNameChangedEvent): CommonChatChanged {
        return chatChangedToCommon.mapChatNameChanged(event)
    }

    fun mapChatDescriptionChanged(event: ChatDescriptionChangedEvent): CommonChatChanged {
        return chatChangedToCommon.mapChatDescriptionChanged(event)
    }

    fun mapChatAvatarChanged(event: ChatAvatarChangedEvent): CommonChatChanged {
        return chatChangedToCommon.mapChatAvatarChanged(event)
    }

    /**
     * Stealth live events are mapped without any null check, unlike their history counterparts.
     */
    fun mapStealthSet(event: StealthSetChatEvent): CommonStealthEvent {
        return stealthEventToCommon.mapStealthSet(event)
    }

    fun mapStealthEnabled(event: StealthEnabledChatEvent): CommonStealthEvent {
        return stealthEventToCommon.mapStealthEnabled(event)
    }

    fun mapStealthDisabled(event: StealthDisabledChatEvent): CommonStealthEvent {
        return stealthEventToCommon.mapStealthDisabled(event)
    }

    fun mapStealthVideoRecording(event: StealthVideoRecordingChatEvent): CommonStealthEvent {
        return stealthEventToCommon.mapStealthVideoRecording(event)
    }

    fun mapStealthScreenshot(event: StealthScreenshotChatEvent): CommonStealthEvent {
        return stealthEventToCommon.mapStealthScreenshot(event)
    }

    /**
     * These membership live events, one method per type, mirror the six membership branches of
     * mapEvent.
     */
    fun mapAddedToChat(event: AddedToChatEvent): CommonChatMembersChanged {
        return chatMembersChangedToCommon.mapAddedToChat(event)
    }

    fun mapAdminAddedToChat(event: AdminAddedToChatEvent): CommonChatMembersChanged {
        return chatMembersChangedToCommon.mapAdminAddedToChat(event)
    }

    fun mapJoinedToChat(event: UserJoinedToChatEvent): CommonChatMembersChanged {
        return chatMembersChangedToCommon.mapJoinedToChat(event)
    }

    fun mapLeftFromChat(event: LeftFromChatEvent): CommonChatMembersChanged {
        return chatMembersChangedToCommon.mapLeftFromChat(event)
    }

    fun mapDeletedFromChat(event: DeletedFromChatEvent): CommonChatMembersChanged {
        return chatMembersChangedToCommon.mapDeletedFromChat(event)
    }

    fun mapKickedByCtsLogout(event: KickedByCtsLogoutEvent): CommonChatMembersChanged {
        return chatMembersChangedToCommon.mapKickedByCtsLogout(event)
    }

    fun mapAppEvent(event: AppEvent): CommonAppEvent {
        return appEventToCommon.map(event)
    }

    /**
     * Routing live events map directly; the payload's user lists are copied without the checks
     * applied on mapEvent's path.
     */
    fun mapRoutingChanged(event: RoutingChangedEvent): CommonRoutingChanged {
        return routingChangedToCommon.map(event)
    }

    /**
     * Pin and unpin mirror the message_pinned and message_unpinned branches of mapEvent.
     */
    fun mapMessagePinned(event: MessagePinnedChatEvent): CommonPinMessageEvent {
        return pinMessageToCommon.mapMessagePinned(event)
    }

    fun mapMessageUnpinned(event: MessageUnpinnedChatEvent): CommonPinMessageEvent {
        return pinMessageToCommon.mapMessageUnpinned(event)
    }
}
