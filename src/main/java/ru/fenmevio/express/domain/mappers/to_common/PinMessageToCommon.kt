/*
 * Maps pin and unpin events to CommonPinMessageEvent. History Events of either kind go through
 * mapPinEvent, which needs a chat id and event type and otherwise returns CommonWrongEvent. Live
 * pinned and unpinned events are mapped directly, with no sender connection type, shared set to
 * false and both boundaries zero.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.MessagePinnedChatEvent
import ru.fenmevio.express.data.model.websocket.events.MessageUnpinnedChatEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event

class PinMessageToCommon {
    fun mapPinEvent(event: Event, serverType: String): CommonDto {
        return if (event.groupChatId == null || event.eventType == null) CommonWrongEvent(event.toString())
        else {
            CommonPinMessageEvent(
                event.groupChatId!!, event.syncId, event.eventType,
                serverType, event.sender, event.senderConnType, event.shared,
                null, event.insertedAt, event.deletedAt, event.backwardBoundary,
                event.forwardBoundary
            )
        }
    }

    /**
     * Only this live pinned form fills the pinned message's sync id from the payload; unpin and
     * history mappings leave that slot null.
     */
    fun mapMessagePinned(event: MessagePinnedChatEvent): CommonPinMessageEvent {
        return CommonPinMessageEvent(
            event.groupChatId, event.syncId, event.type, event.serverType, event.payload.userHuid,
            null, false, event.payload.syncId, event.payload.pinnedAt, null,0, 0
        )
    }


    fun mapMessageUnpinned(event: MessageUnpinnedChatEvent): CommonPinMessageEvent{
        return CommonPinMessageEvent(
            event.groupChatId, event.syncId, event.type, event.serverType, event.payload.userHuid,
            null, false, null, event.payload.unpinnedAt, null,0, 0
        )
    }

    /**
     * History unpin and pin records differ only in eventType, so both reuse mapPinEvent.
     */
    fun mapMessageUnpinned(event: Event, serverType: String) =
            mapPinEvent(event, serverType)


    fun mapMessagePinned(event: Event, serverType: String) =
            mapPinEvent(event, serverType)
}
