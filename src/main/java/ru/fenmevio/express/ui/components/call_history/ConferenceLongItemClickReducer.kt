/*
 * Stores the conference list and marks the long-pressed conference from the intent as selected.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceItemVO

class ConferenceLongItemClickReducer(
    private val conferences: List<ConferenceItemVO>,
    private val intent: CallHistoryIntent
) : (CallHistoryState) -> CallHistoryState {

    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            conferencesList = conferences,
            selectedConferenceVO = (intent as CallHistoryIntent.OnConferenceLongItemClick).conferenceVO
        )
    }
}
