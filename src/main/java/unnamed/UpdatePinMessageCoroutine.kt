/*
 * Suspends while the interactor updates the pinned message of the message's group chat, identified
 * by that message's syncId.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class UpdatePinMessageCoroutine(
    val interactor: EventChangedInteractor,
    val message: MessageDB
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.updatePinMessage(message.groupChatId, message.syncId)
    }
}
