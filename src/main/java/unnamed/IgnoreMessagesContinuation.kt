/*
 * Suspending step that calls ignoreMessages on the chat model with a null argument.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class IgnoreMessagesContinuation(
    val model: ChatViewModel
) {

    suspend fun resume() {
        model.ignoreMessages(null)
    }
}
