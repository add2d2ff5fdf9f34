/*
 * Suspending step that refreshes a chat's pinned message, using the group chat id and sync id of
 * the given stored message.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class PinMessageUpdater(
    private val interactor: EventChangedInteractor,
    private val message: MessageDB
) {

    suspend fun update() {
        interactor.updatePinMessage(message.groupChatId, message.syncId)
    }
}
