/*
 * Turns a history Event about a deletion into CommonDeletedEvent, or into CommonWrongEvent
 * carrying the event's text when the chat id, deletion time or sender key id is null; the caller
 * supplies the server type.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event

class DeletedEventToCommon {
    fun map(event: Event, serverType: String): CommonDto{
        return with(event){
            if (groupChatId == null || deletedAt == null || senderKeyId == null) CommonWrongEvent(event.toString())
            else {
                // The thread flag is true only when meta is present and its threadsEnabled is
                // true, so a null meta or null flag gives false.
                CommonDeletedEvent(
                    groupChatId!!, syncId, serverType, senderKeyId, senderConnType, sender,
                    shared, insertedAt, deletedAt, backwardBoundary, forwardBoundary, meta?.threadsEnabled == true
                )
            }
        }
    }
}
