/*
 * Keeps the active-call screen in step with the Vinteo controller. In init it reads the
 * controller's current state once and then subscribes to its state stream, and each snapshot
 * passes through updateFromControllerState. That method reduces the snapshot into
 * VinteoActiveState and sends a video-stream effect. Button intents only send messages to the
 * controller, so their results come back through the same stream rather than being applied here.
 * The proximity sensor interactor is started on updates and stopped when the view model is
 * cleared.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCState
import ru.fenmevio.express.domain.interactors.voex.vinteo.PCStatus
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXHangupConfMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXSwitchAudioMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXSwitchSpeakerMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXSwitchVideoMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoControllerState
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoState

class VinteoActiveViewModel(
    initState: VinteoActiveState,
    private val vinteoController: VinteoController,
    private val proximitySensorInteractor: ProximitySensorInteractor,
) : MviViewModel<VinteoActiveState, VinteoActiveEffects, VinteoActiveIntent>(
    initState
) {
    /**
     * Holds the collection of the controller's state stream, which runs in viewModelScope and ends
     * when that scope is cancelled.
     */
    private var callObserveJob: Job? = null

    init {
        updateFromControllerState(vinteoController.getState())

        callObserveJob?.cancel()
        callObserveJob = vinteoController.observeState().asFlow()
            .flowOnIO()
            .map {
                // Transitions whose old and new states are equal are skipped, so repeated
                // snapshots cause no reduce or effect; map is used only for this side effect.
                if (it.oldState != it.newState) {
                    updateFromControllerState(it.newState)
                }
            }
            .launchIn(viewModelScope)
    }

    fun updateFromControllerState(state: VinteoControllerState?) {
        // Read before the null check so the conference number is shown even while still
        // connecting; Idle or a null state gives null.
        val confNumber = when (val vState = state?.vinteoState) {
            is VinteoState.Active -> vState.conferenceNumber
            is VinteoState.Initializing -> vState.conferenceNumber
            is VinteoState.Joining -> vState.conferenceNumber
            else -> null
        }
        // With no state, or a peer connection that is not Created, the screen shows CONNECTING and
        // the video is cleared with a null sink and context. mediaOptions keeps its previous
        // value. For example, Joining with the connection not yet created shows CONNECTING with
        // the conference number.
        if (state == null || state.pcState !is PCState.Created) {
            reduceState {
                copy(
                    connectingState = ConnectingState.CONNECTING,
                    confMeta = ConfMeta(confNumber)
                )
            }
            sendEffect { VinteoActiveEffects.SetVideoStream(null, null) }
            return
        }
        // These when expressions have no else, so every VinteoState subtype must be listed; Idle
        // turns each media flag off.
        val speakerEnabled = when (val vState = state.vinteoState) {
            is VinteoState.Active -> vState.media.isSpeakerEnabled
            is VinteoState.Initializing -> vState.media.isSpeakerEnabled
            is VinteoState.Joining -> vState.media.isSpeakerEnabled
            is VinteoState.Idle -> false
        }
        val audioOn = when (val vState = state.vinteoState) {
            is VinteoState.Active -> vState.media.isAudioOn
            is VinteoState.Initializing -> vState.media.isAudioOn
            is VinteoState.Joining -> vState.media.isAudioOn
            is VinteoState.Idle -> false
        }
        val videoOn = when (val vState = state.vinteoState) {
            is VinteoState.Active -> vState.media.isVideoOn
            is VinteoState.Initializing -> vState.media.isVideoOn
            is VinteoState.Joining -> vState.media.isVideoOn
            is VinteoState.Idle -> false
        }
        // Called on every accepted update, each time with the current speaker flag; stop happens
        // only in onCleared.
        proximitySensorInteractor.start(speakerEnabled)
        reduceState {
            copy(
                connectingState = when (state.pcState.pcStatus) {
                    // Only PCStatus.CONNECTED counts as connected; any other status of a created
                    // connection still shows CONNECTING.
                    PCStatus.CONNECTED -> ConnectingState.CONNECTED
                    else -> ConnectingState.CONNECTING
                },
                mediaOptions = MediaOptions(
                    audioOn,
                    videoOn,
                    speakerEnabled,
                ),
                confMeta = ConfMeta(confNumber)
            )
        }
        // Hands the created connection's remote sink and context to the view on every update, not
        // only when they change.
        sendEffect {
            VinteoActiveEffects.SetVideoStream(
                state.pcState.remoteSink,
                state.pcState.context
            )
        }
    }

    /**
     * Each handled click becomes a controller message; the resulting media or hangup state reaches
     * the screen later through observeState.
     */
    override fun handleIntent(intent: VinteoActiveIntent) {
        when (intent) {
            VinteoActiveIntent.OnCameraClick -> {
                vinteoController.accept(UXSwitchVideoMsg)
            }

            VinteoActiveIntent.OnHangupClick -> {
                vinteoController.accept(UXHangupConfMsg)
            }

            VinteoActiveIntent.OnSpeakerClick -> {
                vinteoController.accept(UXSwitchSpeakerMsg)
            }

            VinteoActiveIntent.OnMicClick -> {
                vinteoController.accept(UXSwitchAudioMsg)
            }

            else -> {

            }
        }
    }

    /**
     * Stops the proximity sensor before the base class clears the view model.
     */
    override fun onCleared() {
        proximitySensorInteractor.stop()
        super.onCleared()
    }
}
