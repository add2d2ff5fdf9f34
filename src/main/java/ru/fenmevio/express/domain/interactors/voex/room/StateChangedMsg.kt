/*
 * Msg carrying a RoomControllerState transition; oldState is nullable, allowing a transition with
 * no previous state.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class StateChangedMsg(
    val newState: RoomControllerState,
    val oldState: RoomControllerState?
) : Msg()
