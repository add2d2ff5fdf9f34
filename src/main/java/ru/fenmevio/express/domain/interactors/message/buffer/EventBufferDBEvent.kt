package ru.fenmevio.express.domain.interactors.message.buffer

/**
 * Change notices for buffered events, keyed by chat id and sync id.
 */
sealed class EventBufferDBEvent {
    data class Update(val chatId: String, val syncId: String, val readyToSend: Boolean): EventBufferDBEvent()
    data class Delete(val chatId: String, val syncId: String): EventBufferDBEvent()
}
