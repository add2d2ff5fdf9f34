/*
 * State updater that inserts the given messages in the backward direction through the view model
 * and passes the resulting changes to ChatStateUpdater; the incoming state argument is not read.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.MessagesDirection
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessagesReplaceUpdate(
    val model: ChatViewModel,
    val messages: List<MessageState>,
) : (ChatMessagesState) -> Unit {
    override fun invoke(state: ChatMessagesState) {
        ChatStateUpdater.update(
            model.insertMessages(
                messages,
                MessagesDirection.BACKWARD,
            ),
            model,
        )
    }
}
