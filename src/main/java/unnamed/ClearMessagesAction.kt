/*
 * Empties the chat view model's message list, then emits a ClearMessages event. In thread chats
 * the thread starter message survives the clear and is re-added alone, with its starter bar
 * hidden.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class ClearMessagesAction(
    private val chatViewModel: ChatViewModel
) : (ChatMessagesState) -> Unit {

    override fun invoke(state: ChatMessagesState) {
        if (!chatViewModel.baseMeta.isThread) {
            chatViewModel.messagesState.messages.clear()
        } else {
            // Looked up before clearing, since the list is empty afterwards; only the message
            // state is used, not its index.
            val starter: Pair<Int, MessageState>? = chatViewModel.messagesState.getMessageStateIndexed { it.starterInThreadChat }

            chatViewModel.messagesState.messages.clear()

            if (starter != null) {
                starter.second.isThreadStarterBarVisible = false
                chatViewModel.messagesState.messages.add(starter.second)
            }
        }
        chatViewModel.sendReactiveData(ChatMessagesData.ClearMessages)
    }
}
