/*
 * Three changes to a buffered event row: create it from a full record, or set its send-ready flag
 * or delete it, both found by chat and sync id.
 */
package ru.fenmevio.express.domain.interactors.message.buffer

import ru.fenmevio.express.data.database.models.EventBufferDB

sealed class EventBufferDBEvent {
    data class Create(val eventBufferDB: EventBufferDB): EventBufferDBEvent()
    data class Update(val chatId: String, val syncId: String, val readyToSend: Boolean): EventBufferDBEvent()
    data class Delete(val chatId: String, val syncId: String): EventBufferDBEvent()
}
