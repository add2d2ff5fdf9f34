/*
 * Callback that sets the chat input reply animator's isViewVisible flag to true.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class ShowChatInputAction(val view: ChatInputView) : () -> Unit {
    override fun invoke() {
        view.replyAnimator.isViewVisible = true
    }
}
