/*
 * Reducer that copies the isLoading flag of an OnCallHistoryComponentStateChanged intent into
 * showLoading.
 */
package ru.fenmevio.express.ui.screens.main.call_history

internal class LoadingStateReducer(
    private val intent: CallHistoryFragmentIntent
) : (CallHistoryFragmentState) -> CallHistoryFragmentState {

    override fun invoke(state: CallHistoryFragmentState): CallHistoryFragmentState = state.let {
        // Passing any other intent type makes this cast throw a ClassCastException.
        it.copy(showLoading = (intent as CallHistoryFragmentIntent.OnCallHistoryComponentStateChanged).isLoading)
    }
}
