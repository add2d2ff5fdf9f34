/*
 * A callable that fully hides the chat input's button holder and then shows the input field with
 * an animation.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class HideButtonsAction(private val view: ChatInputView) : () -> Unit {

    override fun invoke() {
        view.findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).hideCompletely()
        view.showInputAnimated()
    }
}
