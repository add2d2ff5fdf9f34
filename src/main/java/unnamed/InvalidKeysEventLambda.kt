/*
 * Reacts only to invalid-keys exception events, passing their chat id to the handler, and ignores
 * every other event type.
 */
package unnamed

import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEvent
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler

class InvalidKeysEventLambda(
    private val handler: PhoenixExceptionHandler
) {

    suspend operator fun invoke(event: PhoenixExceptionEvent) {
        when (event) {
            is PhoenixExceptionEvent.InvalidKeysExceptionEvent -> {
                handler.handleInvalidKeysException(event.chatId)
            }
            else -> Unit
        }
    }
}
