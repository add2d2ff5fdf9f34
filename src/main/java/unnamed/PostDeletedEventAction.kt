/*
 * Announces on the message event bus that one message in a chat was deleted, when run as an Rx
 * completion action.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class PostDeletedEventAction(
    private val interactor: EventDeleteInteractor,
    private val chatId: String,
    private val syncId: String,
    private val insertedAtMap: Map<String, Long?>,
) : Action {

    /**
     * insertedAt is null when the map has no entry for the sync id or stores null for it.
     */
    override fun run() =
        interactor.messageEventBus.postEvent(
            MessageEvent.Deleted(
                chatId = chatId,
                syncId = syncId,
                insertedAt = insertedAtMap[syncId],
            )
        )
}
