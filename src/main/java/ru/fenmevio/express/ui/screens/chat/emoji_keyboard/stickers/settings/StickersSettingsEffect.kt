/*
 * One-off UI events from the stickers settings screen: leave the screen, open one pack's dialog,
 * or ask to confirm deleting the selected pack ids.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class StickersSettingsEffect : MviEffect() {

    object OnExit : StickersSettingsEffect()
    data class ShowStickerPackDialog(val stickerPackId: String) : StickersSettingsEffect()
    data class ShowConfirmDeleteStickerPacksDialog(val selectedStickerPackIds: List<String>) : StickersSettingsEffect()

}
