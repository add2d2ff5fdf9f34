/*
 * Sealed hierarchy of exception events, each carrying the affected chat id.
 */
package ru.fenmevio.express.domain.event_bus

sealed class PhoenixExceptionEvent {
    data class InvalidKeysExceptionEvent(val chatId: String): PhoenixExceptionEvent()
}
