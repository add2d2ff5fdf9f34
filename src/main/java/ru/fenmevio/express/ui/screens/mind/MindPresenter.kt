/*
 * Turns the mind controller's join state into navigation on the view: idle closes the screen,
 * joining shows the join screen, and joined shows the active screen. onCreate applies the current
 * state once and then follows changes until onDestroy disposes the subscription. onStart and
 * onDestroy also tell the shared MindService whether the activity is alive. Whenever the
 * controller has no state, the screen is closed.
 */
package ru.fenmevio.express.ui.screens.mind

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.MindControllerState
import ru.fenmevio.express.domain.interactors.voex.mind.MindJoinState
import ru.fenmevio.express.services.voex.MindService
import timber.log.Timber

class MindPresenter(
        context: Context,
        private val view: MindView,
        private val mindController: MindController
) {

    /**
     * Holds the state subscription made in onCreate and is disposed once in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private fun handleJoinState(state: MindControllerState) {
        when (state.joinState) {
            is MindJoinState.Idle -> {
                view.closeScreen()
            }
            is MindJoinState.Joining -> {
                view.openMindJoinScreen()
            }
            is MindJoinState.Joined -> {
                view.openMindActiveScreen()
            }
        }
    }

    fun onCreate() {
        val state = mindController.getState()
        if (state != null) {
            handleJoinState(state)
            mindController
                .observeState()
                .toObservable()
                .filter { it.newState != it.oldState }
                .applySchedulers()
                .subscribe({ handleJoinState(it.newState) },
                    { Timber.e("Failed to observe mind controller state: $it") })
                .addTo(disposables)
        } else {
            view.closeScreen()
        }
    }

    fun onDestroy() {
        // The service is told the activity has gone before the subscription is released.
        MindService.getShared()?.onMindActivityLifecycle(false)
        disposables.dispose()
    }

    fun onStart() {
        if (mindController.getState() != null) {
            MindService.getShared()?.onMindActivityLifecycle(true)
        } else {
            view.closeScreen()
        }
    }
}
