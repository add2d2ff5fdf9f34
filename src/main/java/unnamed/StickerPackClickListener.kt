/*
 * Click handler on a sticker pack dialog that sends the chosen sticker through the dialog's
 * navigation and then dismisses the dialog.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.stickers.StickerVO
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment

class StickerPackClickListener(
    val dialog: StickerPackDialogFragment,
    val stickerVO: StickerVO,
    val position: Long
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When navigation is null, nothing is sent, but the dialog is still dismissed below.
        dialog.navigation?.onSendSticker(
            EmojiKeyboardItem.StickerItem(
                stickerVO.emoji,
                stickerVO.stickerId,
                stickerVO.stickerPackId,
                position,
                stickerVO.link,
                stickerVO.linkPreview
            )
        )
        dialog.dismiss()
    }
}
