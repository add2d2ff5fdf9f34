/*
 * A single click listener that routes a tap to one of four screen components, chosen by kind when
 * the listener is built. Both target and argument are cast to the types that branch expects.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.stickers.StickerPackVO
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item.StickerPackVH
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVH
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVO

class ClickDispatchListener2(val target: Any, val argument: Any, val kind: Int) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Kind 0 reports a failed-message warning click, 1 opens a sticker pack by its id, 2
        // dismisses the message menu with an open-in-parent-chat callback, and any other value
        // selects a member. A kind paired with the wrong target or argument type throws
        // ClassCastException.
        when (kind) {
            0 -> (target as ChatMessageVH).intentHandler.invoke(
                ChatIntent.Messages.OnFailedWarningClick(argument as String)
            )
            1 -> (target as StickerPackVH).stickerPackItemNavigation.onClick((argument as StickerPackVO).stickerPackId)
            2 -> (target as MessageMenuComponent).dismissWithCallback(
                argument as (MessagePopupCallback) -> Unit,
                MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.OPEN_MESSAGE_IN_PARENT_CHAT)
            )
            else -> (target as SelectionMembersItemVH).notifySelection(argument as SelectionMembersItemVO)
        }
    }
}
