/*
 * Any touch on the sticker pack view clicks the view. Only a press (ACTION_DOWN) reports a drag
 * start at the holder's absolute adapter position.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item.StickerPackVH

class StickerPackTouchListener(val holder: StickerPackVH) : View.OnTouchListener {
    
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        if (event.action == MotionEvent.ACTION_DOWN) {
            holder.stickerPackItemNavigation.onDragViewClick(holder.absoluteAdapterPosition)
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true
    }
}
