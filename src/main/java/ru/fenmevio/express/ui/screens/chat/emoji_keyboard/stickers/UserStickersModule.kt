/*
 * Dagger module built around one UserStickersFragment that supplies its UserStickersViewModel. The
 * dependencies arrive as the provider's parameters and are handed to a factory lambda. That lambda
 * is passed to createViewModel together with the ViewModel class.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.stickers.data.dao.StickersDao

@Module
class UserStickersModule constructor(private val fragment: UserStickersFragment) {

    /**
     * Fragment-scoped, so one component instance returns the same ViewModel to every injection
     * point.
     */
    @FragmentScope
    @Provides
    fun provideUserStickersViewModel(
        stickerPacksDao: StickerPacksDao,
        recentStickersInteractor: RecentStickersInteractor,
        syncStickerPacksInteractor: SyncStickerPacksInteractor,
        userStickerPacksInteractor: UserStickerPacksInteractor,
        stickersDao: StickersDao,
        favouriteStickersInteractor: FavouriteStickersInteractor
    ) : UserStickersViewModel {
        return fragment.createViewModel(
            UserStickersViewModel::class.java,
            {
                // The arguments here are in a different order from the provider's parameters; they
                // must match the UserStickersViewModel constructor by position.
                UserStickersViewModel(
                    recentStickersInteractor,
                    favouriteStickersInteractor,
                    userStickerPacksInteractor,
                    syncStickerPacksInteractor,
                    stickersDao,
                    stickerPacksDao
                )
            }
        )
    }

}
