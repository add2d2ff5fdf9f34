/*
 * Binds the header row for a user sticker pack, showing only the pack name. It sets no click
 * handlers, so the navigation argument is not used here.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item

import android.widget.TextView

import ru.fenmevio.express.R

data class UserStickerPackHeader(
    override val stickerPackId: String,
    val stickerPackName: String
) : StickerListItem() {

    override fun bind(viewHolder: StickerItemVH, navigation: StickerItemNavigation) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text = stickerPackName
    }

    override val id: String
        get() = "userHeader${stickerPackId}"

    override val layout: Int
        get() = R.layout.list_item_user_sticker_pack_header

    override val isHeader: Boolean
        get() = true
}
