/*
 * Provides the fragment-scoped sticker pack view model, seeding its first state from the
 * fragment's arguments and passing in the injected interactors and mapper.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor

@Module
class StickerPackModule(
    private val fragment: StickerPackDialogFragment
) {

    @Provides
    @FragmentScope
    fun provideStickerPackViewModel(
        stickerPacksInteractor: StickerPacksInteractor,
        userStickerPacksInteractor: UserStickerPacksInteractor,
        stickerToVOMapper: StickerToVOMapper
    ): StickerPackViewModel {
        // Null when the fragment has no arguments or no such string; the state keeps that null.
        val stickerPackId = fragment.arguments?.getString("extra_sticker_pack_id")
        // Missing arguments give false, and getBoolean also returns false for an absent key.
        val canSendStickers = fragment.arguments?.getBoolean("extra_can_send") ?: false

        return fragment.createViewModel(StickerPackViewModel::class.java) {
            // Arguments follow the view model constructor order, with the user packs interactor
            // before the general one.
            StickerPackViewModel(
                StickerPackState(
                    stickerPackId = stickerPackId,
                    canSendStickers = canSendStickers
                ),
                userStickerPacksInteractor, stickerPacksInteractor, stickerToVOMapper
            )
        }
    }
}
