/*
 * Carries a controller state change into the message loop, pairing the new state with a previous
 * state that may be null.
 */
package ru.fenmevio.express.ui.screens.mind.active

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.domain.interactors.voex.mind.MindControllerState

data class OnMindControllerStateChangedMsg constructor(
    val newState: MindControllerState,
    val oldState: MindControllerState?): Msg()
