/*
 * Closes the reply panel of the chat input by sending the OnCloseReply intent to the view's
 * handleIntent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

/**
 * Лямбда закрытия окна ответа на сообщение
 */
class CloseReplyLambda(
    private val view: ChatInputView,
) : () -> Unit {

    override fun invoke() {
        view.handleIntent(ChatIntent.Input.OnCloseReply)
    }
}
