/*
 * Coroutine body that parses a room call event's payload as a call-end payload and asks the
 * missed-call counter interactor to increment the count for the event's chat.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomCallEvent

class IncrementMissedCallsCoroutine(
    private val handler: RoomEventHandler,
    private val event: CommonRoomCallEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val interactor = handler.missedCallCounterInteractor
        val chatId = event.chatId
        // a payload that cannot be parsed is passed on as null
        val payload = runCatching {
            handler.envelopeParser.fromJson(event.payload, EventPayloadCallEnd::class.java)
        }.getOrNull()
        // The increment is requested even when parsing failed, so the interactor receives a null
        // payload in that case.
        interactor.tryIncrementMissedCallsByChat(chatId, payload)
    }
}
