/*
 * Reducer that replaces conferencesList with the list captured at construction; the state copy
 * keeps all other fields as they were.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceItemVO

class SetConferenceItems(
    private val conferenceItems: List<ConferenceItemVO>
) : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            conferencesList = conferenceItems
        )
    }
}
