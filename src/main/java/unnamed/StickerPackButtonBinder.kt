/*
 * Runs with an Animator. It re-enables the fragment's back-press callback, then points the send
 * button's click at a StickerPackClickListener for this sticker and pack.
 */
package unnamed

import android.animation.Animator
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.stickers.StickerVO
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment

class StickerPackButtonBinder(
    val fragment: StickerPackDialogFragment,
    val sticker: StickerVO,
    val packId: Long
) : Function1<Animator, Unit> {
    override fun invoke(animation: Animator) {
        fragment.onBackPressedCallback.isEnabled = true

        // Requires the fragment's view to exist. If cl_main or btn_send is absent, no listener is
        // set, but the back callback stays enabled.
        fragment.view!!.findViewById<CoordinatorLayout>(R.id.cl_main)?.apply {
            findViewById<Button>(R.id.btn_send)?.apply {
                setOnClickListener(
                    StickerPackClickListener(fragment, sticker, packId)
                )
            }
        }

    }
}
