/*
 * Lists the dependencies the sticker pack sheet's Dagger component takes from outside: two sticker
 * pack interactors and a sticker mapper.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor

/**
 * Named in the component's dependencies, so Dagger can hand these three to the module.
 */
interface FeatureStickerPackDeps : FeatureComponentDeps {
    fun userStickerPacksInteractor(): UserStickerPacksInteractor
    fun stickerPacksInteractor(): StickerPacksInteractor
    fun stickerToVOMapper(): StickerToVOMapper
}
