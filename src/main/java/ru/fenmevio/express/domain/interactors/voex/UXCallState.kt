/*
 * Models which call the user interface should show: none, a call driven by the SIP, mind or Vinteo
 * controller, or a room call that is either joinable or running, each carrying that controller's
 * state.
 */
package ru.fenmevio.express.domain.interactors.voex

import ru.fenmevio.express.domain.interactors.voex.mind.MindControllerState
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerState
import ru.fenmevio.express.domain.interactors.voex.sip.SipControllerState
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoControllerState

sealed class UXCallState{
    object Idle : UXCallState()

    data class ActiveSip(val state: SipControllerState) : UXCallState()
    data class ActiveMind(val state: MindControllerState) : UXCallState()
    data class ActiveVinteo(val state: VinteoControllerState) : UXCallState()
    /**
     * Both subclasses re-declare state so that data class equality and copy cover it.
     */
    sealed class ActiveRoom(open val state: RoomControllerState) : UXCallState() {
        data class ReadyForJoin(override val state: RoomControllerState) : ActiveRoom(state)
        data class InProgress(override val state: RoomControllerState) : ActiveRoom(state)
    }
}
