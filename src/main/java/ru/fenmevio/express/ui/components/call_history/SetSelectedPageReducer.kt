/*
 * Copies selectedPage from an OnChangePage intent into the state; any other intent type throws
 * ClassCastException on invoke.
 */
package ru.fenmevio.express.ui.components.call_history

class SetSelectedPageReducer(
    private val intent: CallHistoryIntent
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(selectedPage = (intent as CallHistoryIntent.OnChangePage).selectedPage)
    }
}
