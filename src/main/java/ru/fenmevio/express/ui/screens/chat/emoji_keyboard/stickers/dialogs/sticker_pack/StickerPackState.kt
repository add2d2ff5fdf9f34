/*
 * Holds the pack id and send permission taken from the fragment arguments, plus the load state,
 * which starts as Initial.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import ru.fenmevio.express.core_presentation.mvi.MviState

data class StickerPackState(
    val stickerPackId: String?,
    val canSendStickers: Boolean,
    val packLoadingState: PackLoadingState = PackLoadingState.Initial
) : MviState()
