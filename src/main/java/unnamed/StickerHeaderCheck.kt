/*
 * Position predicate over a StickersAdapter target: returns whether the given position is a
 * header.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.StickersAdapter

class StickerHeaderCheck(
    private val target: Any,
) : (Int) -> Boolean {
    override fun invoke(pos: Int): Boolean {
        return (target as StickersAdapter).let { adapter -> adapter.isHeader(pos) }
    }
}
