/*
 * Runs in a coroutine scope to mark the given chat's pinned message as deleted, through the pin
 * message interactor of the delete interactor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class PinMessageDeleteSuspendLambda(
    private val interactor: EventDeleteInteractor,
    private val chatId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.pinMessageChangedInteractor.setPinMessageDeleted(chatId)
    }
}
