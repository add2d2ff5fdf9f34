package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.domain_user_state.model.CtsStatus

class SetCtsConnected(
    private val model: CallHistoryComponentViewModel
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        // Status is read when invoked, not when built, and any status but CONNECTED yields false.
        // Conferences are also marked Loaded.
        return state.copy(
            ctsConnected = model.userState.ctsStatus == CtsStatus.CONNECTED,
            conferencesState = LoadingConferencesState.Loaded
        )
    }
}
