/*
 * Reducer for call history state that marks a requested subpage as loading and keeps any subpages
 * that are already loading.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.ui.components.call_history.CallHistoryState
import ru.fenmevio.express.ui.components.call_history.LoadingCallHistoryState

class CallHistorySubpageReducer(
    val requestedSubPage: CallHistorySubpage
) : Function1<CallHistoryState, CallHistoryState?> {
    override fun invoke(state: CallHistoryState): CallHistoryState? {
        // When already loading, the requested page is added to the current set, e.g. Loading({A})
        // with B requested becomes Loading({A, B}); the smart cast is what lets pageList be read
        // here.
        return if (state.loadingCallHistoryState is LoadingCallHistoryState.Loading) state.copy(
            loadingCallHistoryState = LoadingCallHistoryState.Loading(
                state.loadingCallHistoryState.pageList.plus(
                    requestedSubPage
                )
            )
        ) else {
            // Any other loading state is replaced outright, so requesting B yields Loading({B}).
            state.copy(
                loadingCallHistoryState = LoadingCallHistoryState.Loading(
                    setOf(requestedSubPage)
                )
            )
        }
    }
}
