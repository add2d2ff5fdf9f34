/*
 * Loads chat debug data from DebugChatsFacade and pushes it to DebugChatsView. Each load shows a
 * loader around the stream and keeps the latest DebugChatsViewState for the log text. It then
 * displays the summary and the chat list. onCreate and refresh both start a new load and cancel
 * any load still running.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.domain.interactors.debug.DebugChatsFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.model.DebugChatsViewState

class DebugChatsPresenter(
        private val view: DebugChatsView,
        private val debugFacade: DebugChatsFacade,
        shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    /**
     * This holds only the current load's subscription. It is cleared rather than disposed, so it
     * can still accept new subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * This is null until the first emission, and getLogText prints "Chats data: null" until then.
     */
    internal var viewState: DebugChatsViewState? = null

    override fun getLogText(): String = "Chats data: $viewState"

    fun onCreate() {
        loadData()
    }

    override fun refresh() {
        loadData()
    }

    private fun loadData() {
        // Clearing first cancels the previous load, so a slower earlier load cannot overwrite a
        // newer result.
        disposables.clear()
        debugFacade
                .getData()
                .applySchedulers()
                .surround(
                        //прелоадер
                        { view.showLoading() },
                        { view.hideLoading() }
                )
                .doOnNext {
                    //данные для вывода в лог
                    viewState = it
                }
                .subscribe({
                    // On error, the load is only logged through Timber, and the view keeps what it
                    // last showed.
                    view.apply {
                        showChatsInfo(it.chatsInfo)
                        //вывод списка чатов
                        showChats(it.chats)

                    }
                }, Timber::e)
                .addTo(disposables)
    }
}
