/*
 * Models how far the sheet has loaded: nothing yet, failure, or a loaded pack with its stickers
 * and an optional selected sticker.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import ru.fenmevio.express.data.model.stickers.StickerVO

sealed class PackLoadingState {
    object Initial : PackLoadingState()
    object LoadingFailed : PackLoadingState()
    data class Loaded(
        val stickerPackName: String,
        val isPackAddedToUser: Boolean,
        val stickerPackVersion: Long,
        val stickers: List<StickerVO>,
        val selectedSticker: StickerVO? = null,
    ) : PackLoadingState()
}
