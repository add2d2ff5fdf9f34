/*
 * Maps the controller's Vinteo state to the screen's CallState and turns volume-key intents into
 * controller messages. The phase is seeded once from the controller's current snapshot. After that
 * it is kept current by collecting the controller's state stream in viewModelScope, so collection
 * ends when the view model is cleared.
 */
package ru.fenmevio.express.ui.screens.vinteo

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.voex.vinteo.AMVolumeDownMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.AMVolumeUpMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoState
import unnamed.VinteoCallStateReducer

class VinteoActivityViewModel(
    initialState: VinteoActivityState,
    val vinteoController: VinteoController
) : MviViewModel<VinteoActivityState, VinteoActivityEffect, VinteoActivityIntent>(initialState) {

    /**
     * Handle to the state collection launched in init.
     */
    private var observeJob: Job? = null

    init {
        // Seeds the phase synchronously so the first render already matches the controller. A null
        // snapshot gives IDLE, which makes the activity finish.
        reduceState {
            copy(
                callState = when (vinteoController.getState()?.vinteoState) {
                    is VinteoState.Initializing -> CallState.INIT
                    is VinteoState.Joining -> CallState.JOINING
                    is VinteoState.Active -> CallState.ACTIVE
                    else -> CallState.IDLE
                }
            )
        }
        observeJob?.cancel()
        // Turns the controller's reactive stream into a Flow. Each message carries both the old
        // and the new controller state.
        observeJob = vinteoController.observeState().asFlow()
            .flowOnIO()
            .map { msg ->
                val callState = when (msg?.newState?.vinteoState) {
                    is VinteoState.Initializing -> CallState.INIT
                    is VinteoState.Joining -> CallState.JOINING
                    is VinteoState.Active -> CallState.ACTIVE
                    else -> CallState.IDLE
                }
                val oldCallState = when (msg?.oldState?.vinteoState) {
                    is VinteoState.Initializing -> CallState.INIT
                    is VinteoState.Joining -> CallState.JOINING
                    is VinteoState.Active -> CallState.ACTIVE
                    else -> CallState.IDLE
                }
                // Reduces only when the mapped phase changes. An Active-to-Active update maps to
                // ACTIVE on both sides and is skipped. A null message maps to IDLE on both sides
                // and is also skipped.
                if (callState != oldCallState) {
                    reduceState(VinteoCallStateReducer(this))
                }
            }
            .launchIn(viewModelScope)
    }

    // Any other or a missing controller state maps to IDLE, as in the seeding and observing above.
    internal fun getCallState(vinteoState: VinteoState?): CallState = when (vinteoState) {
        is VinteoState.Initializing -> CallState.INIT
        is VinteoState.Joining -> CallState.JOINING
        is VinteoState.Active -> CallState.ACTIVE
        else -> CallState.IDLE
    }

    override fun handleIntent(intent: VinteoActivityIntent) {
        when (intent) {
            is VinteoActivityIntent.OnKeyDown -> {
                // Key codes other than volume up and volume down are ignored.
                when (intent.keyCode) {
                    KeyEvent.KEYCODE_VOLUME_UP -> vinteoController.accept(AMVolumeUpMsg)
                    KeyEvent.KEYCODE_VOLUME_DOWN -> vinteoController.accept(AMVolumeDownMsg)
                }
            }
        }
    }
}
