package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.chat_item.message.MessageContactVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class ClickHandler(private val t: Any, private val v: Any, private val i: Int) : View.OnClickListener {

    override fun onClick(v1: View?) {
        // i fixes the types of t and v; a mismatched pair throws ClassCastException. Any i other
        // than 0, 1 or 2 dismisses the menu with an unpin click.
        when (i) {
            0 -> (t as ChatFragment).emitIntent(ChatIntent.OnPinnedMessageClick(v as String))
            1 -> (t as MessageContactVH).intentHandler(ChatIntent.Messages.SaveContact((v as MessageState).syncId))
            2 -> {
                t as StickerPopup
                // The callback is optional, but the popup is dismissed even when menu or callback
                // is null.
                t.menu?.onShowStickerPackDialog?.invoke(v as String)
                t.dismissWindow()
            }
            else -> (t as MessageMenuComponent).dismissWithCallback(
                v as (MessagePopupCallback) -> Unit, MessagePopupCallback.OnMenuClick((MessageMenuComponent.MenuItem.UNPIN))
            )
        }
    }
}
