/*
 * Action that shows the chat input view with its animation.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class ShowInputAnimatedAction(val view: ChatInputView) : () -> Unit {
    override fun invoke() {
        view.showInputAnimated()
    }
}
