package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceItemVO

class SetConferenceItems(
    private val conferenceItems: List<ConferenceItemVO>
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        // Clears any earlier conferences error so it is not shown beside the new list.
        return state.copy(
            conferenceItems = conferenceItems,
            conferencesError = null
        )
    }
}
