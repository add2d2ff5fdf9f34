/*
 * Invoked with a chat messages state, it asks the held ChatViewModel to insert the held messages
 * in the held direction and hands that result, with the view model, to ChatStateUpdater.update.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.MessagesDirection
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class ChatMessagesStateLambda(
    private val chatViewModel: ChatViewModel,
    private val messages: List<MessageState>,
    private val direction: MessagesDirection
): (ChatMessagesState) -> Unit {
    override fun invoke(it: ChatMessagesState) {
        // The third argument to insertMessages is true only when the direction is
        // MessagesDirection.FORWARD.
        ChatStateUpdater.update(
            chatViewModel.insertMessages(messages, direction, direction == MessagesDirection.FORWARD),
            chatViewModel
        )
    }
}
