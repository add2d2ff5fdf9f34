/*
 * Shows one sticker pack in a list row and forwards user actions to a StickerPackItemNavigation.
 * getInstance inflates the row layout and wraps it. bind then fills the cover, name and pluralised
 * sticker count, sets the visibility of the selection marks and drag handle, and registers the
 * click, long-click and touch listeners again for the given pack.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_sticker_pack.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.stickers.StickerPackVO

class StickerPackVH(
    itemView: View,
    val stickerPackItemNavigation: StickerPackItemNavigation
) : RecyclerView.ViewHolder(itemView) {

    fun bind(stickerPack: StickerPackVO, isSelected: Boolean, isDraggable: Boolean) {
        with(itemView) {
            ImageLoader.loadStickerPackPreview(iv_sticker_pack_preview, stickerPack.coverPreview)
            tv_sticker_pack_name.text = stickerPack.name
            // The size is passed twice: once to choose the plural form and once as the number
            // printed in it.
            tv_stickers_count.text = context.resources.getQuantityString(
                R.plurals.stickers_count,
                stickerPack.stickers.size,
                stickerPack.stickers.size
            )

            setOnClickListener { stickerPackItemNavigation.onClick(stickerPack.stickerPackId) }

            // Returning true consumes the long press, so a plain click does not also fire.
            setOnLongClickListener {
                stickerPackItemNavigation.onLongClick(stickerPack.stickerPackId)
                true
            }

            selected_background.visibility = if (isSelected) View.VISIBLE else View.GONE
            iv_selected.visibility = if (isSelected) View.VISIBLE else View.GONE
            iv_drag_sticker_pack.visibility = if (isDraggable) View.VISIBLE else View.GONE

            // Touching the drag handle starts dragging this item
            iv_drag_sticker_pack.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // The position is read when the touch happens, not at bind time, so it follows
                    // later moves of the row.
                    stickerPackItemNavigation.onDragViewClick(adapterPosition)
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                false
            }
        }
    }

    companion object {
        fun getInstance(parent: ViewGroup, stickerPackItemNavigation: StickerPackItemNavigation): StickerPackVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_sticker_pack, parent, false)

            return StickerPackVH(view, stickerPackItemNavigation)
        }
    }
}
