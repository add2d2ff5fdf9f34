/*
 * Builds CommonMessageNew from either a live MessageNewEvent or a history Event. The live path
 * copies fields directly. The history path first checks that chat id, sender, sender key id,
 * payload and key are present, and returns CommonWrongEvent otherwise. Both paths use the default
 * PlainAlgo name when the key has no algorithm.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.MessageNewEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadMessageNew
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class MessageNewToCommon {
    fun map(messageNewEvent: MessageNewEvent): CommonMessageNew {
        with(messageNewEvent) {
            // Live events carry no edit, delete or update times and no history boundaries, so
            // those are passed as three nulls and two zeros.
            return CommonMessageNew(
                groupChatId, syncId, sender, serverType, senderKeyId, senderConnType,
                senderProfileTs, shared, global, key.key, key.algo ?: PlainAlgo.default().string,
                messagePayload, insertedAt, stealthMode, burnAt, null, null, null, 0, 0, signature = signature
            )
        }
    }


    fun map(event: Event, serverType: String): CommonDto {
        val chatId = event.groupChatId
        val sender = event.sender
        // This is a nullable cast: a null payload yields null and is then rejected below, but a
        // payload of another type throws instead of producing CommonWrongEvent.
        val payload = event.eventPayload as EventPayloadMessageNew?
        val key = event.key?.key
        val senderKeyId = event.senderKeyId
        return if (chatId == null || sender == null || senderKeyId == null || payload == null || key == null) CommonWrongEvent(event.toString())
        else {
            with(event) {
                CommonMessageNew(
                    chatId, syncId, sender, serverType, senderKeyId, senderConnType, senderProfileTs, shared,
                    global, key, event.key!!.algo ?: PlainAlgo.default().string, payload.encryptedPayload, insertedAt,
                    stealthMode, burnAt, editedAt, deletedAt, updatedAt, backwardBoundary, forwardBoundary,
                    signature = event.signature, threadEnabled = meta?.threadsEnabled == true
                )
            }
        }
    }
}
