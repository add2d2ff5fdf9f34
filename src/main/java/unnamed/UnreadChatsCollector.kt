/*
 * Flow collector that feeds each emitted list of unread chats into the chat view model's messages
 * state through ThreadUnreadMetaUpdate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.data.database.models.ChatUnreadMessagesDB

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class UnreadChatsCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<T> {

    override suspend fun emit(unreadChats: T) {
        // A value that is not a List fails at this cast, and the element types are not checked.
        @Suppress("UNCHECKED_CAST")
        viewModel.reduceMessagesState(ThreadUnreadMetaUpdate(unreadChats as List<ChatUnreadMessagesDB>, viewModel))
    }
}
