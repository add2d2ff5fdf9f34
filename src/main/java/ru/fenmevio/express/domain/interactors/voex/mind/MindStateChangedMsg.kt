/*
 * Message for the rxelm program that carries a controller state transition, with the previous
 * state allowed to be null.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class MindStateChangedMsg(
    val newState: MindControllerState,
    val oldState: MindControllerState?
) : Msg()
