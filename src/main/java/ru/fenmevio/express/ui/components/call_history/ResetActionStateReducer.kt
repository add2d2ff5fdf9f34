package ru.fenmevio.express.ui.components.call_history

/**
 * Returns the state with conferenceActionState set to IDLE and every other field unchanged.
 */
object ResetActionStateReducer : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(conferenceActionState = ActionState.IDLE)
    }
}
