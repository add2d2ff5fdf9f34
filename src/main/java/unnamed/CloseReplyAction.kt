/*
 * Forwards a no-argument callback to the chat input view as a close-reply intent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class CloseReplyAction(private val view: ChatInputView) : Function0<Unit> {
    override fun invoke() {
        view.handleIntent(ChatIntent.Input.OnCloseReply)
    }
}
