/*
 * Sets conferenceActionState to PROGRESS, the same as ConferenceDeletion.SetProgressReducer but
 * declared at top level.
 */
package ru.fenmevio.express.ui.components.call_history

object SetProgressReducer : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(conferenceActionState = ActionState.PROGRESS)
    }
}
