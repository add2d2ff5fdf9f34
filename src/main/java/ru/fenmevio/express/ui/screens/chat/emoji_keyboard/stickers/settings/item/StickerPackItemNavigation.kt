/*
 * Callbacks from a sticker pack row: the pack id on taps, the adapter position on drag.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item

interface StickerPackItemNavigation {

    fun onClick(stickerPackId: String)

    fun onLongClick(stickerPackId: String)

    fun onDragViewClick(position: Int)

}
