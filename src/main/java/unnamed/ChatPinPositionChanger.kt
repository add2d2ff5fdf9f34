/*
 * Asks the pin interactor to move a pinned chat to a new position on the currently selected page,
 * suspending until the Rx call finishes.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

/**
 * Отправка запроса на изменение позиции закреплённого чата
 */
class ChatPinPositionChanger(private val viewModel: ChatsComponentViewModel,
                             private val chatId: String,
                             private val position: Int
) {
    suspend fun changePosition() {
        try {
            viewModel.pinChatInteractor.changePinnedChatPosition(chatId, position, viewModel.currentState.selectedPageType).await()
        } catch (e: Throwable) {
            Timber.e(e, "Can't change pin position to = $position for chat: $chatId")
            viewModel.sendEffect(ServerErrorSnackbarEffect)
        }
    }
}
