/*
 * RxJava Action that posts one ignored deletion event for each failed message sync id in the given
 * chat.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class FailedMessagesDeleteAction(
    private val failedMessages: List<String>,
    private val deleteInteractor: EventDeleteInteractor,
    private val chatId: String,
    private val insertedAtMap: Map<String, Long?>
) : Action {
    override fun run() {
        failedMessages.forEach {
            deleteInteractor.messageEventBus.postEvent(
                MessageEvent.Deleted(
                    chatId = chatId,
                    syncId = it,
                    insertedAt = insertedAtMap[it],
                    ignored = true
                )
            )
        }
    }
}
