/*
 * Forwards a popup window's dismissal to the given callback as MessagePopupCallback.OnDismiss, so
 * the callback's owner learns that the popup closed.
 */
package unnamed

import android.widget.PopupWindow
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback

class MessagePopupDismissListener(
    val callback: (MessagePopupCallback) -> Unit
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Every dismissal reports the same OnDismiss value.
        return callback(MessagePopupCallback.OnDismiss)
    }
}
