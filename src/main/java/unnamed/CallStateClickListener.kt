package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.chat_item.message.CallEndPersonalEventVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

/**
 * kind 0: the phone icon of a personal call event calls again; any other kind is the PERSONAL_REPLY
 * item of the message menu. target and arg must match the kind's casts.
 */
class CallStateClickListener(
    val target: Any,
    val arg: Any,
    val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val viewHolder = target as CallEndPersonalEventVH
                val state = arg as MessageState
                viewHolder.intentHandler.invoke(ChatIntent.Messages.OnRetryPersonalCallClick(state.syncId))
            }
            else -> {
                val menuComponent = target as MessageMenuComponent
                val callback = arg as (MessagePopupCallback) -> Unit
                menuComponent.dismissWithCallback(
                    callback,
                    MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.PERSONAL_REPLY)
                )
            }
        }
    }
}
