/*
 * Watches the room controller's state stream for the group-call preparing screen and logs each
 * room state it receives at debug level, ignoring the room-joining states. Observation begins in
 * the constructor, and intents are routed to handleIntent.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import timber.log.Timber

class RoomPreparingViewModel(
    initialState: RoomPreparingState,
    roomController: RoomController,
) : MviViewModel<RoomPreparingState, RoomPreparingEffect, RoomPreparingIntent>(initialState) {

    /**
     * launchIn(viewModelScope) ties collection to the view model's lifetime, so observation stops
     * when the scope is cancelled on clearing.
     */
    init {
        // The reactive publisher is turned into a Flow. catch logs an upstream error and then
        // completes the flow, so no later states are seen.
        roomController.observeState().asFlow()
            .catch { error -> Timber.e("Error on observe roomController state: $error") }
            .onEach { msg ->
                when (val roomState = msg.newState.roomState) {
                    is RoomState.Active,
                    is RoomState.Idle,
                    is RoomState.WaitingForSession,
                    is RoomState.ReceivedCallOffer,
                    is RoomState.Creating,
                    is RoomState.Joining.Connecting,
                    -> {
                        Timber.d("Preparing room... current state: $roomState")
                    }
                    is RoomState.Joining.Synced -> {
                        // Synced is matched apart from Joining.Connecting but logs the same
                        // message.
                        Timber.d("Preparing room... current state: $roomState")
                    }
                    is RoomState.RoomJoining.Connecting,
                    is RoomState.RoomJoining.RoomJoinSuccess,
                    -> {}

                    is RoomState.RoomJoining.RoomJoiningStart -> {}
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Intents are accepted and ignored here.
     */
    override fun handleIntent(intent: RoomPreparingIntent) {
    }

}
