/*
 * Sticker popup menu that provides no send action and opens a pack's dialog through the chat
 * fragment.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem

class StickerPopupMenu(fragment: ChatFragment) : StickerPopup.StickerPopupWindowMenu {
    /**
     * Null, so no send handler is offered.
     */
    override val onSendClicked: ((StickerItem) -> Unit)? = null
    override val onShowStickerPackDialog: (String) -> Unit = StickerPackDialogAction(fragment)
}
