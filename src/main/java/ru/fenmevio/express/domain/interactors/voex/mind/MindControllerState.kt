/*
 * Immutable controller state holding the join progress plus publisher, subscriber and
 * screen-subscriber states, each defaulting to Idle.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.State

data class MindControllerState(
    val joinState: MindJoinState = MindJoinState.Idle,
    val publisher: MindPCState = MindPCState.Idle,
    val subscriber: MindPCState = MindPCState.Idle,
    val screenSubscriber: MindPCState = MindPCState.Idle
): State() {

    /**
     * Only the join state counts here, so the three Idle fields do not affect it.
     */
    val isActive: Boolean get() = joinState !is MindJoinState.Idle

}
