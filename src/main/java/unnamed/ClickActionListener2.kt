/*
 * Click listener that picks its action by kind. Kind 0 opens an email to the given address from a
 * support fragment. Kind 1 sends a retry intent for a personal call message. Any other kind
 * dismisses the message menu with a SAVE menu-click callback. target and arg must match the casts
 * of the chosen branch, or the click throws ClassCastException.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndPersonalEventVH
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class ClickActionListener2(
    val target: Any,
    val arg: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
        0 -> {
        val fragment = target as SupportFragment
        val email = arg as String

        IntentHelper.sendEmail(fragment.requireContext(), email, null, null)

        }
        1 -> {
        val viewHolder = target as CallEndPersonalEventVH
        val messageSyncId = arg as String

        viewHolder.intentHandler.invoke(
            ChatIntent.Messages.OnRetryPersonalCallClick(messageSyncId)
        )

        }
        else -> {
        val menuComponent = target as MessageMenuComponent
        val callback = arg as (MessagePopupCallback) -> Unit

        menuComponent.dismissWithCallback(
            callback,
            MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.SAVE)
        )

        }
    }
    }
}
