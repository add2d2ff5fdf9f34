/*
 * Reducer that replaces callHistoryUpdatesMap wholesale with the given subpage-to-Boolean map;
 * entries are not merged, so subpages absent from the new map drop out.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage

class SetSubpageVisibility(
    private val callHistoryMap: Map<CallHistorySubpage, Boolean>
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            callHistoryUpdatesMap = callHistoryMap
        )
    }
}
