/*
 * Replaces the conference list and clears the selection without touching conferenceActionState,
 * unlike ConferenceDeletion.SetConferencesIdleReducer, which also sets IDLE.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceItemVO

class SetConferencesReducer(
    private val conferences: List<ConferenceItemVO>
) : (CallHistoryState) -> CallHistoryState {

    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            conferencesList = conferences,
            selectedConferenceVO = null
        )
    }
}
