package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.fenmevio.express.data.model.websocket.events.TypingStopEvent
import ru.fenmevio.express.data.repository.TypingData

/**
 * Removes the typing state of [userId] in [chatId] after a fixed delay.
 */
internal class TypingStopScheduler(
    private val typingData: TypingData,
    private val chatId: String,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay takes milliseconds, so removal happens 7 seconds later. If the scope is cancelled
        // during the wait, the typing entry is kept.
        delay(7000L)
        typingData.deleteTyping(TypingStopEvent(chatId, userId))
    }
}
