/*
 * Passes showAnimated true when the message field's trimmed text is null or empty, so "  " gives
 * true and " a" gives false.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class ButtonsVisibilityUpdater(private val inputView: ChatInputView) : Function0<Unit> {
    override fun invoke() =
        inputView.findViewById<ButtonsHidingView>(R.id.bhv_buttons_holder).showAnimated(
            inputView.findViewById<MentionsEditText>(R.id.et_new_message).text?.trim().isNullOrEmpty()
        )
}
