/*
 * Renders a header row for a sticker pack in the library list. It fills in the pack name and a
 * pluralised sticker count. The add button, delete button and row tap each call navigation with
 * the pack id. Exactly one of the add and delete buttons is shown, chosen by isStickerPackAdded.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item

import android.view.View
import android.widget.Button
import android.widget.TextView

import ru.fenmevio.express.R

data class LibraryStickerPackHeader(
    override val stickerPackId: String,
    val stickerPackName: String,
    val stickerPackStickersCount: Int,
    val isStickerPackAdded: Boolean
) : StickerListItem() {

    override fun bind(viewHolder: StickerItemVH, navigation: StickerItemNavigation) {
        val itemView = viewHolder.itemView
        itemView.findViewById<TextView>(R.id.tv_new_sticker_pack_name).text = stickerPackName
        // The count goes in twice, once to pick the plural form and once as the format argument,
        // so a count of 5 selects the matching form and also prints 5 in it.
        itemView.findViewById<TextView>(R.id.tv_stickers_count).text =
            itemView.context.resources.getQuantityString(
                R.plurals.stickers_count,
                stickerPackStickersCount,
                stickerPackStickersCount
            )

        itemView.findViewById<Button>(R.id.btn_delete_sticker_pack)
            .setOnClickListener { navigation.onDeleteButtonClick(stickerPackId) }
        itemView.findViewById<Button>(R.id.btn_add_sticker_pack)
            .setOnClickListener { navigation.onAddButtonClick(stickerPackId) }
        itemView.setOnClickListener { navigation.onStickerPackClick(stickerPackId) }
        itemView.findViewById<Button>(R.id.btn_add_sticker_pack).visibility =
            if (!isStickerPackAdded) View.VISIBLE else View.GONE
        itemView.findViewById<Button>(R.id.btn_delete_sticker_pack).visibility =
            if (!isStickerPackAdded) View.GONE else View.VISIBLE
    }

    /**
     * The prefix keeps this id distinct from a UserStickerPackHeader id for the same pack.
     */
    override val id: String
        get() = "libraryHeader${stickerPackId}"

    override val layout: Int
        get() = R.layout.list_item_trending_sticker_pack_header

    override val isHeader: Boolean
        get() = true
}
