/*
 * Builds the send menu for a sticker that is long-pressed in the pack dialog. Sending turns the
 * pressed StickerItem into an EmojiKeyboardItem.StickerItem, passes it to the fragment's
 * navigation and then closes the dialog. The menu offers no way to open a pack.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem

class StickerMenu(
    fragment: StickerPackDialogFragment,
    item: StickerItem
) : StickerPopup.StickerPopupWindowMenu {

    /**
     * The lambda ignores its argument and sends the item passed to the constructor.
     */
    override val onSendClicked: (StickerItem) -> Unit = {
        fragment.navigation?.onSendSticker(
            EmojiKeyboardItem.StickerItem(
                stickerEmoji = item.emoji,
                stickerId = item.stickerId,
                stickerPackId = item.stickerPackId,
                stickerPackVersion = item.stickerPackVersion,
                stickerLink = item.link,
                stickerLinkPreview = item.linkPreview
            )
        )
        fragment.dismiss()
    }

    override val onShowStickerPackDialog: ((String) -> Unit)? = null
}
