/*
 * Hides the large sticker image and the frame view, dismisses the popup window and marks the popup
 * as not showing. The Animator it receives is ignored.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup

class StickerPopupHider(private val stickerPopup: StickerPopup) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        stickerPopup.popupWindow.contentView.findViewById<ImageView>(R.id.iv_large_sticker).visibility = View.GONE
        stickerPopup.frameView.visibility = View.GONE
        stickerPopup.popupWindow.dismiss()
        stickerPopup.isShowing = false
    }
}
