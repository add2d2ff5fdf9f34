/*
 * Holds the call history screen's state as one immutable MVI value, including history lists per
 * subpage, the conference list, three separate loading statuses and the selected conference, so
 * any change is made by copying the whole state.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.data.model.conference.ConferenceVO

/**
 * Only the two flags and selectedPage must be given; callHistoryMap starts with empty lists for
 * CALLS and MISSED only, while callHistoryUpdatesMap starts false for every CallHistorySubpage
 * value.
 */
data class CallHistoryState(

    val isConferenceFeatureEnabled: Boolean,

    val isCtsConnected: Boolean,

    val extraPage: CallHistorySubpage? = null,

    val selectedPage: CallHistorySubpage,

    val callHistoryMap: Map<CallHistorySubpage, List<CallHistoryVO>> =
        mapOf(
            CallHistorySubpage.CALLS to listOf(),
            CallHistorySubpage.MISSED to listOf()
        ),

    val conferencesList: List<ConferenceItemVO> = listOf(),

    val loadingCallHistoryState: LoadingCallHistoryState = LoadingCallHistoryState.Idle,

    val loadingConferencesState: LoadingConferencesState = LoadingConferencesState.Idle,

    val loadingRoomCallChatState: LoadingRoomCallChatState = LoadingRoomCallChatState.Idle,

    val selectedConferenceVO: ConferenceVO? = null,

    val conferenceActionState: ActionState = ActionState.IDLE,

    val callHistoryUpdatesMap: Map<CallHistorySubpage, Boolean> =
        CallHistorySubpage.values().associateWith { false }

) : MviState()
