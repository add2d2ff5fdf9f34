/*
 * Models what the stickers library dialog renders: a loading placeholder, or the loaded list of
 * library sticker packs, defaulting to empty.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.stickers.library.LibraryStickerPackVO

sealed class StickersLibraryState : MviState() {

    object Loading : StickersLibraryState()

    data class Loaded(
        val stickerPacks: List<LibraryStickerPackVO> = emptyList()
    ) : StickersLibraryState()

}
