/*
 * Shows or hides the thread starter in chat state, only when the model is a thread whose chat id
 * is in chatIds.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ThreadStateUpdater(
    val model: ChatViewModel,
    val chatIds: Collection<String>,
    val isVisible: Boolean,
) {

    fun run() {
        with(model) {
            // Any other model leaves the state untouched.
            if (baseMeta.isThread && baseMeta.chatId in chatIds) {
                reduceState {
                    copy(threadStarterVisible = isVisible)
                }
            }
        }
    }

}
