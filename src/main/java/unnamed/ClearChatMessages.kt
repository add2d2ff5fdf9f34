/*
 * Clears one chat's messages by awaiting the interactor's Rx call, then sends a success or error
 * snackbar effect; failures are also logged with the chat id.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

internal suspend fun ChatsComponentViewModel.clearChatMessages(chatId: String) {
    // The success snackbar is sent only after await returns, so it cannot appear before clearing
    // finishes.
    runCatching {
        deleteAndLeaveChatInteractor.clearMessages(
            chatId
        ).await()
        sendEffect {
            ShowSnackbarExtEffect.Default(
                text = R.string.chat_list_success_delete_messages
            )
        }
    }.onFailure {
        Timber.e(
            it,
            "Can't clear messages for chat: $chatId"
        )
        sendEffect {
            ShowSnackbarExtEffect.Default(
                text = R.string.chat_list_error_delete_messages
            )
        }
    }
}
