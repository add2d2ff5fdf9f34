/*
 * Common base for emoji list rows, so one adapter can call bind on any row with any EmojiListItem.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListItem

abstract class EmojiItemVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: EmojiListItem)
}
