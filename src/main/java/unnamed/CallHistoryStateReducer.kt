/*
 * Builds a call-history state update that ignores the state it is given and copies the view
 * model's current state instead. It replaces the conference list and the per-subpage boolean map
 * with the values captured at construction.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.ui.components.call_history.CallHistoryComponentViewModel
import ru.fenmevio.express.ui.components.call_history.CallHistoryState

internal class CallHistoryStateReducer(
    private val viewModel: CallHistoryComponentViewModel,
    private val conferenceItems: List<ConferenceItemVO>,
    private val subpageSelections: Map<CallHistorySubpage, Boolean>
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState) = viewModel.currentState.copy(conferencesList = conferenceItems, callHistoryUpdatesMap = subpageSelections)
}
