/*
 * Opens the chat, contact chat or thread that matches a chat list item's subtype through the view
 * model, and turns any failure into a logged error plus a server-error snackbar effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

class OpenChatItemAction(
    val scope: CoroutineScope,
    val item: ChatListVO,
    val viewModel: ChatsComponentViewModel
) {
    suspend fun run() {
        try {
            // Header rows only label the list, so selecting one opens nothing.
            when (item) {
                is ChatListVO.CatalogItem -> viewModel.openChat(item.chatId, item.nameAvatarMeta)
                is ChatListVO.Chat -> viewModel.openChat(item.chatId, item.nameAvatarMeta)
                is ChatListVO.Contact -> viewModel.openContactChat(item.huid, item.chatType, item.nameAvatarMeta)
                is ChatListVO.Thread -> viewModel.openThread(item.chatId, item.nameAvatarMeta)
                is ChatListVO.Header -> Unit
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            // The effect carries the throwable as its cause next to the server_error string.
            viewModel.sendEffect {
                ShowSnackbarExtEffect.ShareError(
                    R.string.server_error,
                    ShowSnackbarExtEffect.ErrorBody.Cause(throwable)
                )
            }
        }
    }
}
