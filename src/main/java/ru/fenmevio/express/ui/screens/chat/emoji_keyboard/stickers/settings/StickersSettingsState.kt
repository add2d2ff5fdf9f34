/*
 * The sticker settings screen's state, held as an immutable MVI state.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.stickers.StickerPackVO

/**
 * The defaults give an empty screen: Idle select mode, no packs and no pending position changes.
 */
data class StickersSettingsState(
    val selectMode: SelectMode = SelectMode.Idle,
    val stickerPacks: List<StickerPackVO> = listOf(),
    val changedStickerPackPositions: Map<String, Long> = mapOf()
) : MviState()
