/*
 * Loads debug events across all chats or for one chat, optionally narrowed by search text, and
 * pushes the result to the view. Search input flows through a debounced, de-duplicated subject
 * into loadData with the last chat id, so onSearchText has no effect until onCreate subscribes.
 * Each load replaces the previous one, so only the newest result is shown.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.debug.DebugEventsFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.model.DebugEventsViewState
import timber.log.Timber

class DebugEventsPresenter(
        internal val view: DebugEventsView,
        private val debugFacade: DebugEventsFacade,
        shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {


    internal var viewState: DebugEventsViewState? = null

    internal var currentChatId: String? = null

    private var searchSubject = PublishSubject.create<String>()
    private val disposables = CompositeDisposable()
    private var loadDisposable: Disposable? = null


    fun getFullEvent(syncId: String): Observable<MessageDB> = debugFacade.getMessageDBBySyncId(syncId)

    /**
     * Embeds the last loaded state through the data class toString, or "null" if nothing has
     * loaded yet.
     */
    override fun getLogText(): String {
        return buildString {
            append("Events data: ")
            append(viewState)
        }
    }

    /**
     * Refresh drops both the chat filter and the search text, so currentChatId becomes null.
     */
    override fun refresh() {
        loadData(null, null)
    }

    fun loadData() {
        loadData(null, null)
    }

    fun showChatName(chatName: String?) {
        view.showChatName(chatName)
    }

    fun onCreate() {
        // A fresh subject is created before subscribing so that search input reaches the active subscription
        searchSubject = PublishSubject.create()
        // For example, typing a, ab and abc within 500 ms loads only abc, and a later pause on the
        // same abc is dropped by distinctUntilChanged.
        val dis = searchSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .distinctUntilChanged()
                .subscribe({
                    loadData(currentChatId, it)
                }) { Timber.e(it) }
        dis.addTo(disposables)
    }


    fun onSearchText(text: String) {
        searchSubject.onNext(text)
    }

    fun loadData(chatId: String?, text: String?) {
        currentChatId = chatId
        view.showChatName(null)
        val single = if (chatId == null) {
            debugFacade.getData(text)
        } else {
            debugFacade.getByChatId(chatId, text)
        }.applySchedulers()
                .surround(view::showLoading, view::hideLoading)
        // Removing from a CompositeDisposable also disposes, so an unfinished earlier load is
        // cancelled and cannot overwrite this one; failures are only logged and leave viewState as
        // it was.
        loadDisposable?.let { disposables.remove(it) }
        val dis = single
                .doOnSuccess { view.refreshComplete() }
                .subscribe({ state ->
                    viewState = state
                    view.showEventsInfo(state.eventsInfo)
                    view.showEvents(state.events)
                },
                        { Timber.e(it) }
                )
        dis.addTo(disposables)
        loadDisposable = dis
    }

}
