/*
 * Dagger module that builds the stickers library view model for one dialog fragment. The provider
 * assembles a LibraryStickerPacksInteractor from the two sticker-pack DAOs and the mapper. It
 * passes that interactor, with the injected sync and user interactors, into the view model.
 * Because the method is FragmentScope, the component reuses one view model per fragment component.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.stickers.LibraryStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

@Module
class StickersLibraryModule(private val fragment: StickersLibraryDialogFragment) {

    @Provides
    @FragmentScope
    fun provideStickersLibraryViewModel(
        userStickerPacksDao: UserStickerPacksDao,
        stickerPacksDao: StickerPacksDao,
        syncStickerPacksInteractor: SyncStickerPacksInteractor,
        userStickerPacksInteractor: UserStickerPacksInteractor,
        stickerToVOMapper: StickerToVOMapper
    ): StickersLibraryViewModel {
        // Built here from injected parts rather than requested from the graph, so only this view
        // model receives it.
        val libraryStickerPacksInteractor = LibraryStickerPacksInteractor(
            stickerPacksDao,
            userStickerPacksDao,
            stickerToVOMapper
        )
        // The lambda supplies the constructor call that createViewModel uses for this fragment.
        return fragment.createViewModel(StickersLibraryViewModel::class.java) {
            StickersLibraryViewModel(
                libraryStickerPacksInteractor,
                syncStickerPacksInteractor,
                userStickerPacksInteractor
            )
        }
    }

}
