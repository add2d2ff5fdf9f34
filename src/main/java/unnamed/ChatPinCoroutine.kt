/*
 * Pins or unpins a chat through the pin interactor, then mirrors the new flag in the view model's
 * chat state and clears the selection. Any failure is logged and shown as a server error snackbar,
 * and the state is left as it was.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

suspend fun ChatsComponentViewModel.setChatPinned(chatItem: ChatListVO.ChatItem, toSet: Boolean) {
    try {
        pinChatInteractor.changeChatPinned(chatItem.chatId, toSet).await()

        // Chat and Thread items both keep isPinned in baseMeta; any other item type is returned
        // unchanged.
        changeChatState(chatItem.viewId) { (this as? ChatListVO.Chat)?.let { chat ->
            chat.copy(baseMeta = chat.baseMeta.copy(isPinned = toSet))
        } ?: (this as? ChatListVO.Thread)?.let { thread ->
            thread.copy(baseMeta = thread.baseMeta.copy(isPinned = toSet))
        } ?: this }

        clearSelection()
    } catch (t: Throwable) {
        Timber.e(t, "Can't set pin = $toSet for chat: ${chatItem.chatId}")

        sendEffect { ShowSnackbarExtEffect.Default(R.string.server_error) }
    }
}
