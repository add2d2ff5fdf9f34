/*
 * Reducer for CallHistoryState that merges one batch of calls into both subpages through the view
 * model. It returns a copy holding the new CALLS and MISSED lists and the updated-page flags, or
 * the input state unchanged when both merged lists are empty. The MISSED list is filtered to
 * incoming missed calls after the merge.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.data.model.call.CallHistoryVO

/**
 * Merges the received calls into the calls and missed pages and marks every page
 * whose list size changed as updated.
 */
internal class CallHistoryStateReducer(
    private val viewModel: CallHistoryComponentViewModel,
    private val calls: List<CallHistoryVO>
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        val callsHistory =
            viewModel.mergeCallHistory(state.callHistoryMap[CallHistorySubpage.CALLS], calls, true)
        val missedCallsHistory =
            viewModel.mergeCallHistory(state.callHistoryMap[CallHistorySubpage.MISSED], calls, true)
                .filter { it.baseMeta.type == CallHistoryVO.CallType.INCOMING_MISSED }
        // When both merged lists are empty, the stored pages and flags stay untouched.
        return if (callsHistory.isNotEmpty() || missedCallsHistory.isNotEmpty()) {
            // Flags start from the view model's current state, not from the state passed in, so
            // flags set earlier are kept; this code only ever sets them to true.
            val updateState = viewModel.currentState.callHistoryUpdatesMap
                .toMutableMap()
            // A missing previous page counts as changed, because let yields null, which is not
            // true. For example, an old MISSED list of 3 merged to 4 sets the flag, and so does an
            // absent MISSED entry.
            if (state.callHistoryMap[CallHistorySubpage.MISSED]
                    ?.let { missedCallsHistory.size == it.size } != true
            ) {
                updateState[CallHistorySubpage.MISSED] = true
            }
            if (state.callHistoryMap[CallHistorySubpage.CALLS]
                    ?.let { callsHistory.size == it.size } != true
            ) {
                updateState[CallHistorySubpage.CALLS] = true
            }
            state.copy(
                callHistoryMap = mapOf(
                    Pair(CallHistorySubpage.CALLS, callsHistory),
                    Pair(CallHistorySubpage.MISSED, missedCallsHistory)
                ),
                callHistoryUpdatesMap = updateState
            )
        } else state
    }
}
