/*
 * Reducer that sets isCtsConnected from the view model's CTS status, read when invoked rather than
 * when constructed, and marks conference loading as Loaded.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.domain_user_state.model.CtsStatus

internal class SetCtsConnected(
    private val model: CallHistoryComponentViewModel
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            isCtsConnected = model.userStateProvider.ctsStatus == CtsStatus.CONNECTED,
            loadingConferencesState = LoadingConferencesState.Loaded
        )
    }
}
