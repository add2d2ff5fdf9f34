/*
 * Removes pinned messages for the given syncIds unless the group chat's stored type is "thread".
 */
package unnamed

import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class PinRemovalCoroutine(
    private val interactor: EventChangedInteractor,
    private val data: EventChangeIgnoreData,
) {
    suspend operator fun invoke() {
        // An empty lookup gives null, which is not "thread", so pins are still removed.
        if (interactor.chatsDao.getChatType(data.groupChatId).awaitSingleOrNull() != "thread") {
            interactor.removePinMessage(data.syncIds)
        }
    }
}
