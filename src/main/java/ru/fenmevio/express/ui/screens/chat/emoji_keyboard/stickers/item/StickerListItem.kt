/*
 * Base for sticker list rows. The layout resource doubles as the view type. isSame matches rows by
 * view type and id, while hasSameContent compares them with equals.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item

import android.view.View

abstract class StickerListItem {
    abstract fun bind(viewHolder: StickerItemVH, navigation: StickerItemNavigation)
    abstract val id: String
    abstract val layout: Int
    abstract val stickerPackId: String
    abstract val isHeader: Boolean
    fun createViewHolder(itemView: View): StickerItemVH {
        return StickerItemVH(itemView)

    }

    val viewType: Int
        get() = layout

    fun hasSameContent(other: StickerListItem): Boolean {
        return this == other
    }

    fun isSame(other: StickerListItem): Boolean {
        return viewType == other.viewType && id == other.id
    }
}
