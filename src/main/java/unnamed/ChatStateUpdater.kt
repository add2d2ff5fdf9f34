package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatReactiveData
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Hands message list updates to the chat screen as one batch, in the order given, so the list
 * applies them together.
 */
object ChatStateUpdater {

    fun update(updates: List<ChatReactiveData>, model: ChatViewModel) {
        model.sendReactiveData(BatchData(updates))
    }

    fun postUpdates(updates: List<ChatReactiveData>, model: ChatViewModel) {
        model.sendReactiveData(BatchData(updates))
    }

    fun sendBatch(updates: List<ChatReactiveData>, model: ChatViewModel) {
        model.sendReactiveData(BatchData(updates))
    }
}
