/*
 * Dispatches a view click to one of two handlers chosen by kind. A kind of 0 passes the chat item
 * to the selected-chat holder's listener. Any other value dismisses the message menu with the
 * given callback and a pin menu click. target and argument must match the branch's types, or the
 * click throws.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.selected_chats.SelectedChatVH
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class ChatItemClickListener(
    private val target: Any,
    private val argument: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as SelectedChatVH
                argument as ChatListVO
                target.onClickListener(argument)
            }
            else -> {
                target as MessageMenuComponent
                @Suppress("UNCHECKED_CAST")
                target.dismissWithCallback(
                    argument as (MessagePopupCallback) -> Unit,
                    MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.PIN),
                )
            }
        }
    }
}
