/*
 * Handles touches on the sticker suggestion list. A tap dismisses the suggestions and sends the
 * sticker. A long press shows a full-size preview and freezes the list's layout. Dragging swaps
 * the preview to the sticker under the finger, and releasing closes the preview and unfreezes the
 * list.
 */
package ru.fenmevio.express.ui.screens.chat

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.StickersAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerListItem

class StickersAdapterNavigation(
    private val fragment: ChatFragment,
    private val popupMenu: StickerPopupMenu
) : StickerItemNavigation {

    override fun onStickerItemClick(stickerItem: StickerItem) {
        fragment.stickerSuggestionPopup.dismiss()
        fragment.emitIntent(
            ChatIntent.Emoji.OnSendStickerFromSuggestions(stickerItem)
        )
    }

    @SuppressLint("NewApi")
    override fun onStickerLongClick(stickerItem: StickerItem) {
        // The preview is updated before it is shown, so its first display already holds the
        // pressed sticker; show is skipped if the preview is already visible.
        fragment.stickerFullSizePopup.updateSticker(stickerItem, popupMenu)
        fragment.stickerSuggestionPopup.contentView.findViewById<RecyclerView>(R.id.rv_suggestion_stickers).suppressLayout(true)

        if (!fragment.stickerFullSizePopup.isShowing) {
            fragment.stickerFullSizePopup.show(
                fragment.requireView().findViewById(R.id.bottom_sheet_view) as CoordinatorLayout
            )
        }
    }

    @SuppressLint("NewApi")
    override fun onCancelLongTouch() {
        fragment.stickerFullSizePopup.dismiss()
        // Layout suppression must be lifted here, or the suggestion list stays frozen after the
        // preview closes.
        fragment.stickerSuggestionPopup.contentView.findViewById<RecyclerView>(R.id.rv_suggestion_stickers).suppressLayout(false)
    }

    override fun onTouchMove(x: Float, y: Float) {
        val stickersRecyclerView = fragment.stickerSuggestionPopup.contentView.findViewById<RecyclerView>(R.id.rv_suggestion_stickers)
        val points = IntArray(2)
        stickersRecyclerView.getLocationOnScreen(points)
        // Touch coordinates are screen-based, so the list's screen position is subtracted: a touch
        // at (500, 1200) with the list at (40, 1100) looks up the child at (460, 100).
        val view = stickersRecyclerView.findChildViewUnder(x - points[0], y - points[1])
        if (view != null) {
            var currentStick: StickerListItem? = null
            val currentList = (stickersRecyclerView.adapter as? StickersAdapter)?.currentList
            if (currentList != null) {
                currentStick = currentList[stickersRecyclerView.getChildLayoutPosition(view)]
            }
            // Only real sticker entries update the preview; other list items or a missing adapter
            // list leave it unchanged.
            if (currentStick is StickerItem) {
                fragment.stickerFullSizePopup.updateSticker(currentStick, popupMenu)
            }
        }
    }

    override fun onStickerPackClick(stickerPackId: String) {
    }

    override fun onAddButtonClick(stickerPackId: String) {
    }

    override fun onDeleteButtonClick(stickerPackId: String) {
    }
}
