/*
 * Binds one sticker cell. It loads the image from link and turns clicks, long presses and the
 * touches after a long press into navigation calls. The mutable selected flag links the long-click
 * and touch listeners. A long click sets it, and while it is set each move is forwarded. A release
 * or cancel clears the flag and ends the long touch.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.ImageView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

data class StickerItem(
    val stickerId: String,
    override val stickerPackId: String,
    val emoji: String,
    val link: String,
    val linkPreview: String,
    val stickerPackVersion: Long,
    val isSuggestion: Boolean = false
) : StickerListItem() {
    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode or copy, and a
     * copied item starts unselected.
     */
    var selected = false

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewHolder: StickerItemVH, navigation: StickerItemNavigation) {
        val itemView = viewHolder.itemView
        ImageLoader.loadSticker(
            itemView.findViewById<ImageView>(R.id.iv_sticker),
            link
        )
        itemView.apply {
            // While a long touch is active, forward finger movement and end it on release
            setOnTouchListener { _, event ->
                if (selected) {
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> navigation.onTouchMove(event.rawX, event.rawY)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            selected = false
                            navigation.onCancelLongTouch()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click detection still sees it.
                false
            }
            setOnClickListener { navigation.onStickerItemClick(this@StickerItem) }
            setOnLongClickListener {
                selected = true
                navigation.onStickerLongClick(
                    this@StickerItem
                )
                true
            }
        }
    }

    override val id: String
        get() = "${stickerPackId}${stickerId}"

    override val layout: Int
        get() =
            if (isSuggestion) R.layout.list_item_sticker_suggestion else R.layout.list_item_sticker

    override val isHeader: Boolean
        get() = false

}
