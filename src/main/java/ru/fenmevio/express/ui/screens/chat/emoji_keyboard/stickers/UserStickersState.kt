package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.stickers.StickerPackVO

/**
 * Sticker packs shown in the emoji keyboard. The recent and favourite packs are null while they
 * have no stickers.
 */
data class UserStickersState(
    val userStickerPacks: List<StickerPackVO> = listOf(),
    val favouriteStickers: StickerPackVO? = null,
    val recentStickers: StickerPackVO? = null
) : MviState()
