package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Sends the message list updates to the screen as one batch, applied in order.
 */
fun dispatch(data: List<ChatMessagesData>, model: ChatViewModel) {
    model.sendReactiveData(BatchData(data))
}
