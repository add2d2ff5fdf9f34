/*
 * Turns a view click into one chat action picked by kind. The actions are: emit a pinned-message
 * intent, save a contact, open a sticker-pack dialog, or close the message menu with an unpin
 * click. Each action casts target and argument to the types its branch needs.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageContactVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class ClickHandler(private val target: Any, private val argument: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // kind fixes the types of target and argument; a mismatched pair throws
        // ClassCastException. Any kind other than 0, 1 or 2 dismisses the menu with an unpin click.
        when (kind) {
            0 -> (target as ChatFragment).emitIntent(ChatIntent.OnPinnedMessageClick(argument as String))
            // The contact is named to the intent only by the message's syncId, not by the whole
            // MessageState.
            1 -> (target as MessageContactVH).intentHandler(ChatIntent.Messages.SaveContact((argument as MessageState).syncId))
            2 -> {
                target as StickerPopup
                // If menu or its callback is null, nothing is invoked here, but the popup is still
                // dismissed on the next line.
                target.menu?.onShowStickerPackDialog?.invoke(argument as String)
                // The window is closed only after the callback has been handed the pack id.
                target.dismissWindow()
            }
            else -> (target as MessageMenuComponent).dismissWithCallback(
                argument as (MessagePopupCallback) -> Unit, MessagePopupCallback.OnMenuClick((MessageMenuComponent.MenuItem.UNPIN))
            )
        }
    }
}
