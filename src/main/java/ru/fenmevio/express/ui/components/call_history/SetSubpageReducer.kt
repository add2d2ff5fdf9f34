/*
 * Switches to the given subpage and clears extraPage, so no extraPage carries over to the new
 * subpage.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage

class SetSubpageReducer(
    private val subpage: CallHistorySubpage
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            selectedPage = subpage,
            extraPage = null
        )
    }
}
