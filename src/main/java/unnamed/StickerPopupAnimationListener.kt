/*
 * Makes the popup's large sticker image visible when called as an animator callback. The animator
 * argument itself is not read.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup

class StickerPopupAnimationListener(private val popup: StickerPopup) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        val popupWindow = popup.popupWindow
        popupWindow.contentView.findViewById<ImageView>(R.id.iv_large_sticker).visibility = View.VISIBLE
    }
}
