/*
 * Dagger module holding a StickerPopup so the popup can serve as its presenter's view.
 * StickerPopup's init creates one per popup and adds it to the app component.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.stickers.data.dao.StickersDao

@Module
class StickerPopupModule(
    private val stickerOptionsFragment: StickerPopup
) {

    /**
     * FragmentScope keeps one presenter per subcomponent. The interactor and DAO are not provided
     * here, so the enclosing component must supply them.
     */
    @Provides
    @FragmentScope
    fun provideStickerOptionsPresenter(
        favouriteStickersInteractor: FavouriteStickersInteractor,
        stickersDao: StickersDao,
    ): StickerPopupPresenter {
        return StickerPopupPresenter(stickerOptionsFragment, favouriteStickersInteractor, stickersDao)
    }
}
