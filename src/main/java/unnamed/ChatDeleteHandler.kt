/*
 * Deletes one chat through the view model's interactor and reports the outcome to the user.
 * Success and any failure each send their own snackbar effect.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

class ChatDeleteHandler(
    private val viewModel: ChatsComponentViewModel,
    private val chatId: String
) {

    suspend fun delete() {
        try {
            // The call suspends until the Rx delete finishes. The success snackbar is sent only if
            // it completes without error.
            viewModel.deleteAndLeaveChatInteractor.delete(chatId).await()
            viewModel.sendEffect {
                ShowSnackbarExtEffect.Default(R.string.chat_list_success_delete_chat)
            }
        } catch (th: Throwable) {
            Timber.e(th, "Can't delete chat: $chatId")
            viewModel.sendEffect { ShowSnackbarExtEffect.Default(R.string.chat_list_error_delete_chat) }
        }
    }

}
