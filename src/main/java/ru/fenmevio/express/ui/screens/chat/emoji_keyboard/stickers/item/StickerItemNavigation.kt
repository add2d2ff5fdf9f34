/*
 * List rows call these on user actions, passing a pack id, the sticker item, or raw screen
 * coordinates while dragging.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item

interface StickerItemNavigation {
    fun onAddButtonClick(stickerPackId: String)
    fun onDeleteButtonClick(stickerPackId: String)
    fun onStickerPackClick(stickerPackId: String)
    fun onStickerItemClick(stickerItem: StickerItem)
    fun onStickerLongClick(stickerItem: StickerItem)
    fun onCancelLongTouch()
    fun onTouchMove(x: Float, y: Float)
}
