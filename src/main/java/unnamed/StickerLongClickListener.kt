/*
 * Handles a long press on a sticker by notifying the navigation, then marking the item selected.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation

class StickerLongClickListener(
    private val navigation: StickerItemNavigation,
    private val item: StickerItem
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        navigation.onStickerLongClick(item)
        item.selected = true
        // Returning true consumes the long press.
        return true
    }
}
