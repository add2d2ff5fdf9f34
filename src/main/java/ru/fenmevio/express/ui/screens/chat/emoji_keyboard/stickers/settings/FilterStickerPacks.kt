package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import ru.fenmevio.express.data.model.stickers.StickerPackType
import ru.fenmevio.express.data.model.stickers.StickerPackVO

// Builds on the view model's current state, keeping only non-empty sticker packs.
class FilterStickerPacks(
    private val viewModel: StickersSettingsViewModel,
    private val stickerPacks : List<StickerPackVO>
) : (StickersSettingsState) -> StickersSettingsState {
    /**
     * The state argument is ignored, so selectMode and changed positions come from currentState
     * when this runs.
     */
    override fun invoke(state: StickersSettingsState) = viewModel.currentState.copy(
        stickerPacks = stickerPacks.filter { it.stickerPackType != StickerPackType.EMPTY }
    )
}
