package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment

class StickerPackDismissListener(
        val fragment: StickerPackDialogFragment
) : (Animator) -> Unit {

    /**
     * Hides the sticker frame, makes the dialog cancelable again and stops intercepting back
     * presses.
     */
    override fun invoke(animator: Animator) {
        // Throws if the fragment's view is already gone.
        val parentView =
                fragment.view!!
                        .findViewById<CoordinatorLayout>(R.id.cl_main)
        val viewPager =
                parentView?.findViewById<FrameLayout>(R.id.fl_sticker)
        viewPager?.visibility = View.GONE
        fragment.isCancelable = true
        fragment.onBackPressedCallback.isEnabled = false
    }

}
