/*
 * Passes long clicks on an enabled Botx keyboard button to the keyboard's onButtonLongClick
 * callback, if one is set.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.ui.views.botx.BotxKeyboardView

class BotxButtonLongClickListener(
    private val button: BotxButtonVo,
    private val keyboard: BotxKeyboardView
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Disabled buttons skip the callback, but the event is still reported as handled below.
        if (!button.isDisabled) {
            keyboard.onButtonLongClick?.invoke(button)
        }
        // Returning true consumes the long click
        return true
    }
}
