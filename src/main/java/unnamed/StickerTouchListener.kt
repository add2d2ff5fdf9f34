/*
 * While a sticker item is selected, forwards finger movement to the navigation in screen
 * coordinates; on release, it cancels the long touch and clears the selection.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation

class StickerTouchListener(
    val stickerItem: StickerItem,
    val navigation: StickerItemNavigation
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (stickerItem.selected) {
                    navigation.onTouchMove(event.rawX, event.rawY)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (stickerItem.selected) {
                    navigation.onCancelLongTouch()
                    stickerItem.selected = false
                }
            }
            else -> {}
        }

        // Returning false never consumes the event, so the view's own touch handling still runs.
        return false
    }
}
