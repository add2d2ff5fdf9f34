package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

/**
 * The REPLY item of the message menu: closes the popup and reports the item. The message menu
 * (kind 2) is the only user; target and arg must be the component and its callback.
 */
class ReplyClickListener(
    val target: Any,
    val arg: Any,
    val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        val menuComponent = target as MessageMenuComponent
        val callback = arg as (MessagePopupCallback) -> Unit
        menuComponent.dismissWithCallback(
            callback,
            MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.REPLY)
        )
    }
}
