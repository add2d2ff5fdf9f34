/*
 * Builds a coroutine block that subscribes to a thread under its parent chat and shows a snackbar
 * on success or failure. The chat list selection is cleared only on success.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

fun subscribeThread(viewModel: ChatsComponentViewModel, thread: ChatListVO.Thread): suspend CoroutineScope.() -> Unit = {
    try {
        viewModel.subscribeThreadInteractor.sendSubscribeThreadRequest(thread.parentChatMeta.chatId, thread.chatId)
        viewModel.sendEffect {
            ShowSnackbarExtEffect.Default(R.string.chat_list_success_leave_chat)
        }
        viewModel.clearSelection()
    } catch (th: Throwable) {
        Timber.e(th, "Can't subscribe thread: " + thread.chatId)
        viewModel.sendEffect {
            ShowSnackbarExtEffect.Default(R.string.threads_error_subscribe_thread)
        }
    }
}
