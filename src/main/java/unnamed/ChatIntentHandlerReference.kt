/*
 * Wraps a ChatViewModel as a (ChatIntent) -> Unit function, and each call forwards the intent to
 * handleIntent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatIntentHandlerReference(
    private val receiver: ChatViewModel
) : (ChatIntent) -> Unit {

    override fun invoke(intent: ChatIntent) {
        receiver.handleIntent(intent)
    }
}
