package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class StickerPackIntent : MviIntent() {
    /**
     * stickerId is nullable, matching Loaded.selectedSticker, which may also be null.
     */
    data class OnStickerSelected(val stickerId: String?) : StickerPackIntent()
    /**
     * Sent after the navigation has added the pack, so the sheet shows it as added.
     */
    object OnAddStickerPack : StickerPackIntent()
}
