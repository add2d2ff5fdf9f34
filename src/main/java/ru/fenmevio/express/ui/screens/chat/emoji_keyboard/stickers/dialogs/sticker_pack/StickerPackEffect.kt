/*
 * Defines the sheet's single one-off effect, a request to show pack loading issues.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class StickerPackEffect : MviEffect() {
    object ShowStickerPackLoadingIssues : StickerPackEffect()
}
