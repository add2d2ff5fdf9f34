/*
 * Defines the actions the stickers library dialog sends to its view model: add or delete a pack by
 * id, or load another page.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class StickersLibraryIntent : MviIntent() {

    data class OnAddClicked(val stickerPackId: String) : StickersLibraryIntent()

    data class OnDeleteClicked(val stickerPackId: String) : StickersLibraryIntent()

    data class OnLoadMore(val page: Int) : StickersLibraryIntent()

}
