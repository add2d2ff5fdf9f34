package unnamed

import ru.fenmevio.express.data.database.models.ChatUnreadMessagesDB
import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ThreadUnreadMetaUpdate(
    val unreadMessagesList: List<ChatUnreadMessagesDB>,
    val chatViewModel: ChatViewModel
) : (ChatMessagesState) -> Unit {

    /**
     * Chats missing from the current messages state are skipped. Each found chat queues an update
     * at its index.
     */
    override fun invoke(newState: ChatMessagesState) {
        val updates = ArrayList<ChatMessagesData.Update>()

        for (chatUnreadMessages in unreadMessagesList) {
            val messageState = chatViewModel.getMessagesState().getMessageStateIndexed(chatUnreadMessages.chatId)
            if (messageState != null) {
                val threadDetails = messageState.second.threadStarterInParentState

                // The update is queued even when there is no thread starter to flag.
                if (threadDetails != null) {
                    threadDetails.hasUnreadMessages = chatUnreadMessages.unreadMessages > 0
                }

                updates.add(
                    ChatMessagesData.Update(
                        messageState.first,
                        ChatMessagesData.Update.UpdateType.THREAD_COMMENTS_UNREAD_META
                    )
                )
            }
        }

        // Nothing is sent when no chat matched, so observers never get an empty batch.
        if (!updates.isEmpty()) {
            chatViewModel.sendReactiveData(BatchData(updates))
        }
    }
}
