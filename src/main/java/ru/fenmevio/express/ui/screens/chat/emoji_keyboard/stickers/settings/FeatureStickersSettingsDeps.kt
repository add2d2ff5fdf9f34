/*
 * Lists the two sticker interactors that the host feature must supply to the stickers settings
 * component, on top of the shared feature dependency contract.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor

/**
 * Зависимости, которые должна предоставить внешняя feature
 */
interface FeatureStickersSettingsDeps : FeatureComponentDeps{
    fun syncStickerPacksInteractor(): SyncStickerPacksInteractor
    fun userStickerPackInteractor(): UserStickerPacksInteractor
}
