/*
 * Reducer that marks conference loading as in progress by setting loadingConferencesState to
 * Loading, with other fields untouched.
 */
package ru.fenmevio.express.ui.components.call_history

object SetConferencesLoading : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            loadingConferencesState = LoadingConferencesState.Loading
        )
    }
}
