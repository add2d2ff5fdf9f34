/*
 * Defines the closed set of one-off MviEffect events for call history; because the class is
 * sealed, a `when` over it can be exhaustive, and all but one case carry their payload, such as a
 * Screen, call starter data or a calendar event id.
 */
package ru.fenmevio.express.ui.components.call_history

import android.net.Uri
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_navigation.model.EditConferenceData
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.voex.CallStarterData

sealed class CallHistoryEffect : MviEffect() {

    data class ShowCallHistoryPage(val page: CallHistorySubpage, val isUpdated: Boolean) :
        CallHistoryEffect()

    data class ResetCallHistoryPage(val page: CallHistorySubpage) : CallHistoryEffect()

    data class OpenRoomCallChat(val screen: Screen) : CallHistoryEffect()

    data class ShowOpenRoomChatError(val error: Throwable) : CallHistoryEffect()

    data class StartCall(val callStarterData: CallStarterData) : CallHistoryEffect()

    data class ShowConferenceEdit(val editConferenceData: EditConferenceData) : CallHistoryEffect()

    /**
     * Bundles a name, an attachment Uri and member strings into one effect.
     */
    data class ShowEmailAppForConferenceDeleted(
        val name: String,
        val attachmentUri: Uri,
        val members: List<String>
    ) : CallHistoryEffect()

    data class DeleteConferenceCalendarEvent(val eventId: Long) : CallHistoryEffect()

    /**
     * Declared as an object because it carries no data, so one shared instance serves every
     * emission.
     */
    object ReturnToCall : CallHistoryEffect()
}
