/*
 * The pack list's mode: idle, or selecting, with chosen packs marked by id in a map.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

sealed class SelectMode {
    object Idle: SelectMode()
    data class Select(
        val stickerPacksSelected: Map<String, Boolean>,
        val selectedStickersCount: Int = 0
    ): SelectMode()
}
