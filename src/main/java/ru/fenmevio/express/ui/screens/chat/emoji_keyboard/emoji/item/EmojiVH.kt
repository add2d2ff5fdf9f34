/*
 * Shows one emoji image in a list row and passes taps on the row to an EmojiItemNavigation. bind
 * loads the drawable from the emoji's x and y values and replaces the row's click listener. A
 * recycled row therefore reports the emoji it was last bound to.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.fenmevio.express.R
import ru.fenmevio.express.emoji.EmojiLoader
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListItem

class EmojiVH(
    itemView: View,
    private val emojiItemNavigation: EmojiItemNavigation,
) : EmojiItemVH(itemView) {

    override fun bind(item: EmojiListItem) {
        (item as? EmojiListItem.EmojiItem)?.let {
            val emojiDrawable = EmojiLoader.INSTANCE.getDrawable(itemView.context, it.emoji.x, it.emoji.y)
            itemView.findViewById<ImageView>(R.id.iv_emoji).setImageDrawable(emojiDrawable)
            itemView.setOnClickListener { _ -> emojiItemNavigation.onEmojiClick(it.emoji) }
        }
    }

    companion object {
        fun getInstance(parent: ViewGroup, emojiItemNavigation: EmojiItemNavigation): EmojiVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_emoji, parent, false)
            return EmojiVH(view, emojiItemNavigation)
        }
    }
}
