package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook

import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.domain.interactors.debug.DebugPhonebookFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model.DebugPhonebookViewState
import timber.log.Timber

class DebugPhonebookPresenter(
    private val view: DebugPhonebookView,
    private val debugFacade: DebugPhonebookFacade,
    shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {
    private val disposables = CompositeDisposable()
    internal var viewState: DebugPhonebookViewState? = null

    /**
     * Before the first load emits, this returns "Phonebook data: null".
     */
    override fun getLogText(): String {
        return StringBuilder().apply {
            append("Phonebook data: ")
            append(viewState)
        }.toString()
    }

    fun onCreate() {
        loadData()
    }

    /**
     * viewState is stored in doOnNext, before the subscriber renders, so getLogText matches what
     * is on screen. Errors are only logged, and the previous view state and content stay as they
     * were. Every call replaces the previous subscription.
     */
    private fun loadData() {
        disposables.clear()
        debugFacade.getData()
            .applySchedulers()
            .surround(
                onSubscribe = { view.showLoading() },
                `finally` = { view.hideLoading() }
            ).doOnNext { viewState = it }
            .subscribe(
                { view.showPhonebookInfo(it.phonebookInfo); view.showEntries(it.phoneEntries) },
                { Timber.e(it) }
            ).addTo(disposables)
    }

    override fun refresh() {
        loadData()
    }
}
