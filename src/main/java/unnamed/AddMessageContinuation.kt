/*
 * Resumes a suspended step by calling the chat model's addMessage with null.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class AddMessageContinuation(private val model: ChatViewModel) {
    suspend fun resume() {
        model.addMessage(null)
    }
}
