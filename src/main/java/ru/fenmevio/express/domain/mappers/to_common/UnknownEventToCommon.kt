/*
 * Fallback mapper for history events of unrecognised type: it keeps the chat id, sync id, sender
 * key id, timestamps and boundaries, but no payload.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event

class UnknownEventToCommon() {
    fun map(event: Event, serverType: String): CommonDto {
        // Only groupChatId is required; without it the result is CommonWrongEvent. A null
        // eventType becomes "null_event_type".
        return if (event.groupChatId != null) {
            CommonUnknownEvent(
                chatId = event.groupChatId!!,
                syncId = event.syncId,
                eventType = event.eventType ?: "null_event_type",
                serverType = serverType,
                senderKeyId = event.senderKeyId,
                insertedAt = event.insertedAt,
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
