/*
 * Runs the sticker popup's logic. onUpdateView stores the chosen sticker and sends its favourite
 * state to the view, and the pack dialog and favourite actions then work on that stored item. Each
 * database or interactor call is wrapped as an Rx source and its subscription is added to a shared
 * CompositeDisposable. The delayed action is kept in its own disposable so stopAction can cancel
 * it.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import timber.log.Timber
import java.util.concurrent.TimeUnit

class StickerPopupPresenter(
    internal val view: StickerPopupView,
    private val favouriteStickersInteractor: FavouriteStickersInteractor,
    private val stickersDao: StickersDao
) {

    private val disposables = CompositeDisposable()
    /**
     * Set only by onUpdateView; while it is null, setupStickerPackDialog and both favourite
     * actions do nothing.
     */
    internal var selectedStickerItem: StickerItem? = null
    internal var actionDisposable: Disposable? = null

    fun setupStickerPackDialog() {
        selectedStickerItem?.run {
            // orEmpty turns a missing pack id into an empty string, so the view is still called;
            // the callback reads selectedStickerItem again and uses whichever item is current when
            // the result arrives.
            rxSingle { stickersDao.getStickerPackId(stickerId).orEmpty() }
                .applySchedulers()
                .subscribe(
                    { stickerPackId ->
                        selectedStickerItem?.let { view.setStickerPackDialogFragment(it, stickerPackId) }
                    },
                    Timber::e
                )
                .addTo(disposables)
        }
    }

    fun startActionWithDelay(delay: Long) {
        // Both hooks call showBottomMenu, so the menu appears whether the timer ends or stopAction
        // cancels it; the empty error handler ignores failures.
        actionDisposable = Completable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.io())
            .applySchedulers()
            .doOnDispose { view.showBottomMenu() }
            .doOnTerminate { view.showBottomMenu() }
            .subscribe({}, {})
    }

    fun removeStickerFromFavourites() {
        selectedStickerItem?.run {
            rxCompletable { favouriteStickersInteractor.removeStickerFromFavourite(stickerId) }
                .applySchedulers()
                .subscribe({}, Timber::e)
                .addTo(disposables)
        }
    }

    fun addStickerToFavourites() {
        selectedStickerItem?.run {
            rxCompletable { favouriteStickersInteractor.addToFavourites(stickerId) }
                .applySchedulers()
                .subscribe({}, Timber::e)
                .addTo(disposables)
        }
    }

    fun stopAction() {
        // Disposing a timer that is still running fires doOnDispose; clearing the field makes a
        // repeated call do nothing.
        actionDisposable?.dispose()
        actionDisposable = null
    }

    fun onUpdateView(stickerItem: StickerItem) {
        // Stored before the lookup so that later actions target this sticker even before its
        // favourite state arrives.
        selectedStickerItem = stickerItem
        rxSingle { favouriteStickersInteractor.containsStickerInFavourites(stickerItem.stickerId) }
            .applySchedulers()
            .subscribe({ inFavourite -> view.setStickerInFavourite(inFavourite) }, Timber::e)
            .addTo(disposables)
    }
}
