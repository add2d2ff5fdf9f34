/*
 * Adds one message state to the chat as a backward insert and pushes the resulting reactive data
 * to the UI as a single batch.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatReactiveData
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.MessagesDirection
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class ForwardMessageAction(
    private val viewModel: ChatViewModel,
    private val state: MessageState
) : (ChatMessagesState) -> Unit {
    override fun invoke(it: ChatMessagesState) {
        val items = mutableListOf<ChatReactiveData>()
        // insertMessages returns the changes for that one state; gathering them into one BatchData
        // sends them together.
        items.addAll(viewModel.insertMessages(
            listOf(state),
            MessagesDirection.BACKWARD
        ))
        viewModel.sendReactiveData(BatchData(items))
    }
}
