/*
 * Supplies the sticker settings view model to the fragment's component. It builds the view model
 * from the user and sync sticker-pack interactors that the component resolves.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsViewModel

@Module
class StickersSettingsModule(private val fragment: StickersSettingsFragment) {

    /**
     * FragmentScope makes one component hand out a single instance. The instance is created
     * through the held fragment's createViewModel extension, and the lambda below acts as its
     * factory.
     */
    @FragmentScope
    @Provides
    fun viewModel(
        userStickerPacksInteractor: UserStickerPacksInteractor,
        syncStickerPacksInteractor: SyncStickerPacksInteractor
    ): StickersSettingsViewModel = fragment.createViewModel {
        StickersSettingsViewModel(
            userStickerPacksInteractor,
            syncStickerPacksInteractor
        )
    }

}
