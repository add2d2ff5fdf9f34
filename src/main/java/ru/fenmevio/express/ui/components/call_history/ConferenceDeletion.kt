/*
 * Holds the reducers and effect factories for conference deletion. Reducers are functions that
 * return a copy of CallHistoryState with a few fields changed. Effect factories take no arguments
 * and build a toast or CallHistoryEffect each time they are invoked. SetProgressReducer marks the
 * action as in progress. SetConferencesIdleReducer and SetIdleReducer both return it to IDLE, and
 * the first also replaces the list and clears the selection.
 */
package ru.fenmevio.express.ui.components.call_history

import android.net.Uri
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.database.models.ConferenceDB
import ru.fenmevio.express.data.database.models.ConferencesShareEntriesDB
import ru.fenmevio.express.data.model.conference.ConferenceItemVO

class ConferenceDeletion {
    object SetProgressReducer : (CallHistoryState) -> CallHistoryState {
        override fun invoke(state: CallHistoryState): CallHistoryState {
            return state.copy(conferenceActionState = ActionState.PROGRESS)
        }
    }
    /**
     * Setting the new list and clearing selectedConferenceVO in one copy means no selection from
     * the old list survives the replacement.
     */
    class SetConferencesIdleReducer(
        private val conferences: List<ConferenceItemVO>
    ) : (CallHistoryState) -> CallHistoryState {
        override fun invoke(state: CallHistoryState): CallHistoryState {
            return state.copy(
                conferencesList = conferences,
                selectedConferenceVO = null,
                conferenceActionState = ActionState.IDLE
            )
        }
    }
    object ShowDeleteErrorToast : () -> ShowToastExtEffect {
        override fun invoke(): ShowToastExtEffect {
            return ShowToastExtEffect.Default(R.string.conference_delete_error)
        }
    }
    class DeleteCalendarEventEffect(private val shareEntry: ConferencesShareEntriesDB)
        : () -> CallHistoryEffect {
        override fun invoke(): CallHistoryEffect {
            // Requires shareEntry.eventId to be set; a null id makes invoke throw
            // NullPointerException.
            return CallHistoryEffect.DeleteConferenceCalendarEvent(shareEntry.eventId!!)
        }
    }
    /**
     * Only the conference name is read from the ConferenceDB; uri and members pass through
     * unchanged as attachmentUri and members.
     */
    class ShowDeletedConferenceEmailEffect(
        private val conference: ConferenceDB,
        private val uri: Uri,
        private val members: List<String>
    ) : () -> CallHistoryEffect {
        override fun invoke(): CallHistoryEffect {
            return CallHistoryEffect.ShowEmailAppForConferenceDeleted(
                name = conference.name,
                attachmentUri = uri,
                members = members
            )
        }
    }
    /**
     * Unlike SetConferencesIdleReducer, this leaves the conference list and the selected
     * conference untouched.
     */
    object SetIdleReducer : (CallHistoryState) -> CallHistoryState {
        override fun invoke(state: CallHistoryState): CallHistoryState {
            return state.copy(conferenceActionState = ActionState.IDLE)
        }
    }
}
