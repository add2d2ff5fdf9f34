/*
 * Returns the action state to IDLE and clears the selected conference in one copy, keeping the
 * conference list.
 */
package ru.fenmevio.express.ui.components.call_history

object SetIdleReducer : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            selectedConferenceVO = null,
            conferenceActionState = ActionState.IDLE
        )
    }
}
