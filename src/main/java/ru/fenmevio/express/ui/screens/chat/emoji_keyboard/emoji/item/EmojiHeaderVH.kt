/*
 * Shows a category header row in the emoji list: getInstance inflates the header layout without
 * attaching it to the parent, and bind sets its text to the category's title string.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListItem

class EmojiHeaderVH(
    itemView: View
) : EmojiItemVH(itemView) {
    override fun bind(item: EmojiListItem) {
        (item as? EmojiListItem.Header)?.let {
            itemView.findViewById<TextView>(R.id.tv_header).text =
                itemView.context.getString(it.emojiCategory.titleRes)
        }
    }

    companion object {
        fun getInstance(parent: ViewGroup): EmojiHeaderVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_emoji_header, parent, false)
            return EmojiHeaderVH(view)
        }
    }
}
