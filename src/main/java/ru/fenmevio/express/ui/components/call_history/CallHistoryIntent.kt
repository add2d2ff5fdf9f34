/*
 * Defines the events the call history screen sends into its MVI flow: conference menu actions,
 * subpage switching and paging, item taps and resume or return signals. Events without data are
 * singleton objects; the others carry a subpage or the tapped item.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.conference.ConferenceVO

/**
 * Sealed, so a `when` over these intents can be checked as exhaustive.
 */
sealed class CallHistoryIntent : MviIntent() {
    // MENU ACTIONS
    object OnConferenceEditClicked : CallHistoryIntent()
    object OnConferenceLinkClicked : CallHistoryIntent()
    object OnConferenceDeleteClicked : CallHistoryIntent()

    object OnActionModeDestroyed : CallHistoryIntent()
    object OnResumeCurrentPage : CallHistoryIntent()
    data class OnChangePage(val selectedPage: CallHistorySubpage) : CallHistoryIntent()
    /**
     * Names the subpage whose history should grow.
     */
    data class OnLoadMoreHistory(val selectedPage: CallHistorySubpage) : CallHistoryIntent()
    data class OnCallHistoryItemClick(val callHistoryVO: CallHistoryVO) : CallHistoryIntent()
    data class OnConferenceItemClick(val conferenceVO: ConferenceVO) : CallHistoryIntent()
    data class OnConferenceLongItemClick(val conferenceVO: ConferenceVO) : CallHistoryIntent()
    object OnReturnFromConferenceShareApp : CallHistoryIntent()
    object OnScrollPageChanged : CallHistoryIntent()
}
