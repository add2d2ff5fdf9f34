/*
 * UI operations for the sticker popup: showing favourite state, dismissing the window, opening a
 * sticker pack dialog and showing the bottom menu.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup

import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem

interface StickerPopupView {

    fun setStickerInFavourite(inFavourite: Boolean)

    fun dismissWindow()

    fun setStickerPackDialogFragment(stickerItem: StickerItem, stickerPackId: String)

    fun showBottomMenu()
}
