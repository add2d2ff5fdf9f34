/*
 * Turns incoming app events into CommonAppEvent records, from either a live websocket AppEvent or
 * a history Event. The history path can instead return CommonWrongEvent when the event carries no
 * chat id. In both paths a missing encryption key, or a key with no algo, falls back to the
 * default PlainAlgo string; the event type is read from the payload and is null when the payload
 * is.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.AppEvent
import ru.fenmevio.express.data.model.websocket.events.AppEventPayload
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class AppEventToCommon {

    /**
     * Live path with no validity check: global is fixed to false, version is converted with toInt
     * and becomes 2 when absent, and the edit, delete, boundary and thread fields are not passed.
     */
    fun map(event: AppEvent): CommonAppEvent {
        return CommonAppEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.payload?.eventType,
            serverType = event.serverType,
            senderHuid = event.sender,
            senderUdid = event.senderUdid,
            senderKeyId = event.senderKeyId,
            senderConnType = event.senderConnType,
            shared = event.shared,
            global = false,
            encryptedSymKey = event.key?.key,
            algo = event.key?.algo ?: PlainAlgo.default().string,
            payload = event.payload,
            version = event.version?.toInt() ?: 2,
            insertedAt = event.insertedAt,
            stealthMode = event.stealthMode,
            burnAt = event.burnAt,
            signature = event.signature
        )
    }

    /**
     * History path; serverType defaults to null because history events are mapped without it. A
     * missing groupChatId yields CommonWrongEvent holding the event's toString so the record is
     * kept rather than dropped.
     */
    fun map(event: Event, serverType: String? = null): CommonDto {
        val groupChatId = event.groupChatId
        // Nullable cast: a null payload passes through as null, but a non-null payload of any
        // other type throws ClassCastException.
        val eventPayload = event.eventPayload as AppEventPayload?

        return if (groupChatId == null) CommonWrongEvent(event.toString())
        else {
            // threadEnabled falls back to false when the event has no meta or meta has no
            // threadsEnabled value.
            return CommonAppEvent(
                chatId = groupChatId,
                syncId = event.syncId,
                eventType = eventPayload?.eventType,
                serverType = serverType,
                senderHuid = event.sender,
                senderUdid = event.senderUdid,
                senderKeyId = event.senderKeyId,
                senderConnType = event.senderConnType,
                shared = event.shared,
                global = event.global,
                encryptedSymKey = event.key?.key,
                algo = event.key?.algo ?: PlainAlgo.default().string,
                payload = eventPayload,
                version = event.version,
                insertedAt = event.insertedAt,
                stealthMode = event.stealthMode,
                burnAt = event.burnAt,
                editedAt = event.editedAt,
                deletedAt = event.deletedAt,
                updatedAt = event.updatedAt,
                backwardBoundary = event.backwardBoundary,
                forwardBoundary = event.forwardBoundary,
                signature = event.signature,
                threadEnabled = event.meta?.threadsEnabled ?: false
            )
        }
    }
}
