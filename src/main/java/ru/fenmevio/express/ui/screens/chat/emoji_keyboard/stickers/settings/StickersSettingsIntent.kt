/*
 * A sealed MVI intent hierarchy listing the actions the sticker-pack settings screen can send, so
 * a `when` over it can cover every case.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.stickers.StickerPackVO

sealed class StickersSettingsIntent : MviIntent() {

    data class OnConfirmStickerPackDelete(
        val stickerPacks: List<String>
    ) : StickersSettingsIntent()

    data class OnStickerPackClick(val stickerPackId: String) : StickersSettingsIntent()

    data class OnStickerPackLongClick(val stickerPackId: String) : StickersSettingsIntent()

    object OnDeleteStickerClicked : StickersSettingsIntent()

    object OnBackPressed : StickersSettingsIntent()

    /**
     * Unlike the click intents, which carry one pack id, a reorder carries a pair of whole sticker
     * packs.
     */
    data class OnChangePackPosition(
        val replacedStickerPacks: Pair<StickerPackVO, StickerPackVO>
    ) : StickersSettingsIntent()
}
