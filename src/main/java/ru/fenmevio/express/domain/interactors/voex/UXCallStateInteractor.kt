/*
 * Combines the states of four call controllers and the list of active rooms into one UXCallState,
 * and decides whether a new call may start. The one-off getCallState snapshot and the
 * observeCallState stream both go through resolveCallState, so they apply the same rule. Starting
 * a call needs a connection and a state that isCallActive treats as inactive. Connection changes
 * arrive through a callback registered at construction.
 */
package ru.fenmevio.express.domain.interactors.voex

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asFlowable
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.MindControllerState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerState
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.SipControllerState
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoControllerState

class UXCallStateInteractor(
    private val connectionInteractor: ConnectionInteractor,
    private val roomController: RoomController,
    private val mindController: MindController,
    private val sipController: SipController,
    private val vinteoController: VinteoController,
    private val activeRoomsData: ActiveRoomsData
) {
    /**
     * Seeded with the current connection status, so observers get a value before any callback
     * fires.
     */
    private val connectedState = BehaviorSubject.createDefault(connectionInteractor.isConnected())

    init {
        connectionInteractor.addCallback(
            object : ConnectionCallback(IOScope()) {
                override suspend fun onConnected() = connectedState.onNext(true)
                override suspend fun onDisconnected() = connectedState.onNext(false)
                // An update is treated as being connected.
                override suspend fun onUpdated() = connectedState.onNext(true)
            }
        )
    }

    // Mind, SIP and Vinteo calls take precedence over room calls
    private fun resolveCallState(
        roomControllerState: RoomControllerState?,
        mindControllerState: MindControllerState?,
        sipControllerState: SipControllerState?,
        vinteoControllerState: VinteoControllerState?,
        rooms: Map<String, ActiveRoom>
    ): UXCallState = when {
        // Checks run in order, so the first active controller wins; for example, an active SIP
        // call while a room is in progress yields ActiveSip. A room state of Idle with at least
        // one entry in rooms yields ReadyForJoin, and a null or idle room state with no rooms
        // yields Idle.
        mindControllerState?.isActive == true -> UXCallState.ActiveMind(mindControllerState)
        sipControllerState?.isActive() == true -> UXCallState.ActiveSip(sipControllerState)
        vinteoControllerState?.isActive() == true -> UXCallState.ActiveVinteo(vinteoControllerState)
        // Any non-Idle room state counts as in progress, whether or not rooms holds entries.
        roomControllerState != null -> when {
            roomControllerState.roomState !is RoomState.Idle -> UXCallState.ActiveRoom.InProgress(roomControllerState)
            rooms.isNotEmpty() -> UXCallState.ActiveRoom.ReadyForJoin(roomControllerState)
            else -> UXCallState.Idle
        }
        else -> UXCallState.Idle
    }

    fun canStartCall(): Boolean =
        connectionInteractor.isConnected() && !isCallActive(getCallState())

    /**
     * Makes the same checks as canStartCall but reports the reason, and a missing connection is
     * reported before a busy call state.
     */
    fun canStartCallWithResult(): CanStartCallResult {
        return if (!connectionInteractor.isConnected()) {
            CanStartCallResult.CAN_NOT_WITHOUT_CONNECTION
        } else if (isCallActive(getCallState())) {
            CanStartCallResult.CAN_NOT_WHILE_ANOTHER_CALL_IN_PROGRESS
        } else {
            CanStartCallResult.CAN_BE_STARTED
        }
    }

    fun getCallState(): UXCallState {
        return resolveCallState(
            roomControllerState = roomController.getState(),
            mindControllerState = mindController.getState(),
            sipControllerState = sipController.state,
            vinteoControllerState = vinteoController.getState(),
            rooms = activeRoomsData.rooms
        )
    }

    /**
     * ReadyForJoin counts as inactive, so a joinable room alone does not block a new call.
     */
    fun isCallActive(state: UXCallState): Boolean {
        return when (state) {
            is UXCallState.ActiveRoom.ReadyForJoin -> false
            is UXCallState.Idle -> false
            else -> true
        }
    }

    fun observeCallState(): Flowable<UXCallState> {
        // combineLatest emits only after each of the five sources has emitted once, then
        // re-resolves the state whenever any of them changes; each controller emission is reduced
        // to its newState.
        return Flowable.combineLatest(
            roomController.observeState(),
            mindController.observeState(),
            sipController.observeState(),
            vinteoController.observeState(),
            activeRoomsData.getState().asFlowable()
        ) { roomControllerState,
            mindControllerState,
            sipControllerState,
            vinteoControllerState,
            rooms ->
            resolveCallState(
                roomControllerState = roomControllerState.newState,
                mindControllerState = mindControllerState.newState,
                sipControllerState = sipControllerState.newState,
                vinteoControllerState = vinteoControllerState.newState,
                rooms = rooms
            )
        }
    }

    fun observeCanStartCall(): Flowable<Boolean> {
        return Flowable.combineLatest(
            observeCallState().map{!isCallActive(it)},
            connectedState.toFlowable(BackpressureStrategy.BUFFER).defaultIfEmpty(true)
        ) { isCallActive, isConnected -> isCallActive && isConnected }
    }
}
