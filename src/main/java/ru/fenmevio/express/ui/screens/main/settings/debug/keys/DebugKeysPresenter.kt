/*
 * Loads key data from the facade, stores the latest result in viewState and hands it on for
 * display, with the loading indicator shown around each load. onCreate and refresh start the same
 * load, and getLogText reads whatever state was stored last.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys

import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.domain.interactors.debug.DebugKeysFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.model.DebugKeysViewState
import timber.log.Timber
import unnamed.ResultConsumer3

class DebugKeysPresenter(
    view: DebugKeysView,
    debugFacade: DebugKeysFacade,
    shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    /**
     * Only code in the same module can write it, but anyone can read it. It stays null until a
     * load emits a state.
     */
    var viewState: DebugKeysViewState? = null
        internal set

    internal val keysView: DebugKeysView = view
    private val keysFacade: DebugKeysFacade = debugFacade
    private val disposables = CompositeDisposable()

    /**
     * This feeds the log text, so before any load it yields "Keys data: null".
     */
    override fun getLogText() = StringBuilder().run {
        append("Keys data: ")
        append(viewState)
        toString()
    }

    override fun refresh() {
        loadData()
    }

    fun onCreate() {
        loadData()
    }

    /**
     * Each call replaces the previous subscription. Errors are only logged, and viewState
     * keeps its previous value.
     */
    private fun loadData() {
        // Clearing first disposes any running load, so two loads never race to write viewState.
        disposables.clear()
        keysFacade.getData()
            .applySchedulers()
            .surround(
                { keysView.showLoading() },
                { keysView.hideLoading() }
            )
            .doOnNext { viewState = it }
            .subscribe({ onLoadData(it) }, { Timber.e(it) })
            .addTo(disposables)
    }

    /**
     * State is stored before the keys are shown, so the log built from getLogText reflects the
     * freshly loaded keys.
     */
    private fun onLoadData(loadedState: DebugKeysViewState?) {
        viewState = loadedState
        // A null state is stored but nothing is shown, so the fields keep their previous text.
        loadedState?.let { ResultConsumer3(this, 3).accept(it) }
    }
}
