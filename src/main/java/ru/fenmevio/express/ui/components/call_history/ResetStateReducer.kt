/*
 * Clears the selected conference and keeps every other field of the state as it is.
 */
package ru.fenmevio.express.ui.components.call_history

object ResetStateReducer : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(selectedConferenceVO = null)
    }
}
