package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.ui.screens.alert.AlertActivity
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

/**
 * kind 1: an administrator email row of the alert screen opens a mail app for that address; any
 * other kind is the OPEN_CALL_CHAT item of the message menu. target and arg must match the kind's
 * casts.
 */
class ChatEventsClickListener(
    private val target: Any,
    private val arg: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as AlertActivity
                val email = arg as String
                IntentHelper.sendEmail(activity, email, null, null)
            }
            else -> {
                val menuComponent = target as MessageMenuComponent
                val callback = arg as (MessagePopupCallback) -> Unit
                menuComponent.dismissWithCallback(
                    callback,
                    MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.OPEN_CALL_CHAT)
                )
            }
        }
    }
}
