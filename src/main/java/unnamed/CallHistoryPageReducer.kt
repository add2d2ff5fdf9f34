/*
 * Builds a state transform that stores one subpage's newly fetched calls. It removes that subpage
 * from the set still loading and merges the calls into that subpage's map entry, leaving other
 * entries untouched.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentViewModel
import ru.fenmevio.express.ui.components.call_history.CallHistoryState
import ru.fenmevio.express.ui.components.call_history.LoadingCallHistoryState

internal class CallHistoryPageReducer(
    private val subpage: CallHistorySubpage,
    private val viewModel: CallHistoryComponentViewModel,
    private val calls: List<CallHistoryVO>,

    ) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        val loading = state.loadingCallHistoryState
        // Any state other than Loading ends as Loaded. With Loading([A, B]) and subpage A, the
        // rest is [B]; only an empty rest gives Loaded.
        val newLoading = if (loading is LoadingCallHistoryState.Loading) {
            val newPages = loading.pageList - subpage
            if (newPages.isEmpty()) {
                LoadingCallHistoryState.Loaded
            } else {
                LoadingCallHistoryState.Loading(newPages)
            }
        } else {
            LoadingCallHistoryState.Loaded
        }

        return state.copy(
            loadingCallHistoryState = newLoading,
            callHistoryMap = state.callHistoryMap.toMutableMap().apply {
                val newValue = viewModel.mergeCallHistory(
                    state.callHistoryMap[subpage] ?: emptyList(),
                    calls,
                    false
                )
                put(subpage, newValue)
            }
        )
    }
}
