/*
 * Loads the server and socket data from DebugServersFacade. It keeps the latest result as state,
 * shows its socketClientInfo, and wraps each load with the loading indicator. Both onCreate and
 * refresh start a new load, and each subscription is added to a shared CompositeDisposable that
 * onDestroy clears. getLogText then reports whatever state was last received.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers

import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.domain.interactors.debug.DebugServersFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.model.DebugServersViewState

import timber.log.Timber

class DebugServersPresenter(
    private val view: DebugServersView,
    private val debugFacade: DebugServersFacade,
    shareLogInteractor: ShareLogInteractor
) : DebugFragmentPresenter(view, shareLogInteractor) {

    /**
     * Stays null until the first successful load. Later loads overwrite it.
     */
    internal var state: DebugServersViewState? = null

    private val disposables = CompositeDisposable()

    fun onCreate() {
        loadData()
    }

    fun onDestroy() {
        // clear, rather than dispose, keeps the composite usable, so a later onCreate can still
        // add subscriptions.
        disposables.clear()
    }

    private fun loadData() {
        debugFacade.getData()
            .applySchedulers()
            .surround(view::showLoading, view::hideLoading)
            .doOnSuccess { data ->
                state = data
                // Runs on the scheduler chosen by applySchedulers. Errors skip this step and are
                // only logged through Timber.
                view.showSocketClientInfo(data.socketClientInfo)
            }
            .subscribe(
                {},
                Timber::e
            ).addTo(disposables)
    }

    override fun getLogText(): String {
            // If no load has succeeded yet, this gives "Servers data: null".
            return StringBuilder()
                .append("Servers data: ")
                .append(state)
                .toString()
        }

    override fun refresh() {
        loadData()
    }
}
