/*
 * Drives the call history screen: it loads paged call lists for the calls and missed subpages,
 * builds a sectioned conference list, and turns user intents into state reductions and one-shot
 * effects. State changes go through reduceState and effects through sendEffect, both inherited
 * from MviViewModel, with background work started via launchOnIO. The init block loads the initial
 * page, subscribes to call history changes and, when the conference feature is on, to three
 * streams (stored conferences, room controller state, active rooms) that each rebuild the
 * conference list through invalidateConferences. Several Job fields let new work cancel or skip
 * older work. A connection callback is registered in init and removed in onCleared; it refreshes
 * conferences after a reconnect while the conferences subpage is selected.
 */
package ru.fenmevio.express.ui.components.call_history

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.model.conference.ConferenceItemVO
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.data.model.conference.ListHeaderVO
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import timber.log.Timber
import java.util.Date
import unnamed.CallHistoryPageReducer
import unnamed.CallHistorySubpageReducer

/**
 * Each subpage keeps its own loaded list and update flag in state; CALLS and MISSED are loaded
 * page by page, and CONFERENCES is refreshed as a whole.
 */
class CallHistoryComponentViewModel(
    initialState: CallHistoryState,
    private val callHistoryInteractor: CallHistoryInteractor,
    private val conferenceHistoryInteractor: ConferenceHistoryInteractor,
    private val activeConferencesInteractor: ActiveConferencesInteractor,
    private val getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor,
    private val chatStarter: ChatStarter,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    private val roomController: RoomController,
    activeRoomsData: ActiveRoomsData,
    private val connectionInteractor: ConnectionInteractor,
    private val profilesInteractor: ProfilesInteractor,
    internal val userStateProvider: UserStateProvider,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val missedCallCounterInteractor: MissedCallCounterInteractor
) : MviViewModel<CallHistoryState, CallHistoryEffect, CallHistoryIntent>(initialState) {

    /**
     * Running CALLS load; loadHistory starts no new CALLS load while this job is active.
     */
    private var historyJob: Job? = null
    /**
     * Latest MISSED load; each MISSED request replaces this reference without looking at the
     * previous job.
     */
    private var missedHistoryJob: Job? = null
    /**
     * Cancelled at the start of openRoomCall, so only the most recent room chat request keeps
     * running.
     */
    private var roomCallJob: Job? = null
    /**
     * Conference update started by refreshConferences; it is cancelled and replaced on each
     * accepted refresh.
     */
    private var conferencesUpdateJob: Job? = null
    /**
     * This job and roomsStateJob are only assigned when the conference feature is enabled; all of
     * them run in viewModelScope and stop when that scope is cancelled.
     */
    private var conferencesJob: Job? = null
    private var roomsStateJob: Job? = null

    /**
     * Runs in viewModelScope; a reconnect refreshes conferences only while CONFERENCES is the
     * selected page, and a disconnect does nothing.
     */
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            if (currentState.selectedPage == CallHistorySubpage.CONFERENCES) {
                refreshConferences()
            }
        }

        override suspend fun onDisconnected() = Unit
    }

    init {
        // reload = false passes a null start point, so the first page is fetched without an
        // offset.
        loadHistory(initialState.selectedPage, false)
        launchOnIO {
            callHistoryInteractor.observeChanges()
                .collect(ConferencesCollector(this@CallHistoryComponentViewModel))
        }

        if (currentState.isConferenceFeatureEnabled) {
            conferencesJob = conferenceHistoryInteractor
                .observeConferences()
                .onEach { invalidateConferences(it) }
                .flowOnIO()
                .launchIn(viewModelScope)
            // Conferences are rebuilt only when the room state or the session state actually
            // changed. On the first emission oldState is null, so any non-null new value counts as
            // a change.
            roomsStateJob = roomController.observeState()
                .asFlow()
                .onEach {
                    if (it.newState.roomState != it.oldState?.roomState ||
                        it.newState.sessionState != it.oldState?.sessionState
                    ) {
                        val conferences = conferenceHistoryInteractor.getConferences()
                        invalidateConferences(conferences)
                    }
                }
                .flowOnIO()
                .launchIn(viewModelScope)

            // Each emission from the active rooms data rebuilds the list from freshly read stored
            // conferences; this stream is not kept in a Job field.
            activeRoomsData.getState()
                .onEach {
                    val conferences = conferenceHistoryInteractor.getConferences()
                    invalidateConferences(conferences)
                }
                .flowOnIO()
                .launchIn(viewModelScope)
        }
        // This runs after the streams are subscribed, so the result of the refresh reaches the
        // collectors above.
        if (currentState.selectedPage == CallHistorySubpage.CONFERENCES) {
            refreshConferences()
        }
        // Registered last; onCleared removes the same instance.
        connectionInteractor.addCallback(connectionCallback)
    }

    /**
     * Marks the subpage in state, fetches up to PAGE_LIMIT calls starting from the given timestamp
     * (null means no offset), then hands the list to the page reducer.
     */
    private suspend fun getHistory(
        from: Long?,
        subpage: CallHistorySubpage
    ) {
        reduceState {
            // The subpage reducer may return null, and in that case the state stays as it is.
            CallHistorySubpageReducer(subpage)(this) ?: this
        }
        // Any failure is logged and treated as an empty page, so the page reducer still runs and
        // the load counts as finished.
        val list = try {
            callHistoryInteractor.getCallsList(
                from = from?.let(::Date),
                limit = PAGE_LIMIT,
                showMissedOnly = subpage == CallHistorySubpage.MISSED
            )
        } catch (e: Throwable) {
            Timber.e(e)
            emptyList()
        }
        reduceState {
            CallHistoryPageReducer(subpage, this@CallHistoryComponentViewModel, list)(this)
        }
    }


    /**
     * Merges stored conferences with live ones and with the current call, then sorts them into
     * sections. For example, with stored A and B, live B and C (C not from a chat conference) and
     * an active session on C: B becomes ActiveWithoutUserInPublishers, C is added and becomes
     * ActiveWithUserInPublishers, A stays as it is, and a refresh may follow because C was new.
     */
    internal fun invalidateConferences(conferencesList: List<ConferenceVO>) {
        var hasNewUserOnlyConference = false
        val conferencesFromInvites = conferencesList
            .associateBy { it.baseMeta.callId }
            .toMutableMap()
        val userOnlyConferences = activeConferencesInteractor
            .getLiveConferencesVO()
            .map {
                val item = conferencesFromInvites[it.key]
                if (item != null) {
                    // A live conference that is already known keeps its stored meta and start time
                    // but is turned into the active-without-user type.
                    val vo = ConferenceVO.ActiveWithoutUserInPublishers(
                        baseMeta = item.baseMeta,
                        startTime = item.startTime
                    )
                    it.key to vo
                } else {
                    // The flag turns true on the first live conference that is missing from the
                    // stored list and not from a chat conference, and it never goes back to false.
                    if (!hasNewUserOnlyConference && !it.value.baseMeta.fromChatConf) {
                        hasNewUserOnlyConference = true
                    }
                    it.key to it.value
                }

            }
        // putAll overwrites the stored entries with their live versions and adds the live-only
        // ones.
        conferencesFromInvites.putAll(userOnlyConferences)
        // Only an Active session gives a call id; any other session state leaves
        // currentConferenceId null.
        val currentConferenceId = roomController.getState()?.sessionState
            .let { it as? SessionState.Active }
            ?.callId

        val conferenceList = conferencesFromInvites.values
            .map {
                if (it.baseMeta.callId == currentConferenceId) ConferenceVO.ActiveWithUserInPublishers(
                    baseMeta = it.baseMeta,
                    isSelected = it.isSelected,
                    startTime = it.startTime
                ) else it
            }
        // Read before the reducer below so that the refresh check at the end uses the loading
        // state from the start of this call.
        val isLoading = currentState.loadingConferencesState == LoadingConferencesState.Loading
        // Items of any ConferenceVO type other than the two active ones and Planned go into no
        // section and are dropped from the result.
        val activeConferenceList = conferenceList.filter {
            it is ConferenceVO.ActiveWithUserInPublishers || it is ConferenceVO.ActiveWithoutUserInPublishers
        }.sortedByDescending { it.startTime }
        // Upcoming planned conferences are sorted soonest first, and ones that have already
        // started are sorted most recent first.
        val upcomingConferenceList = conferenceList.filter {
            it is ConferenceVO.Planned && it.startTime > Date()
        }.sortedBy { it.startTime }
        val startedConferenceList = conferenceList.filter {
            it is ConferenceVO.Planned && it.startTime < Date()
        }.sortedByDescending { it.startTime }

        val resultConferenceList = mutableListOf<ConferenceItemVO>()

        // Each section is a header followed by its items, with the divider turned off on the
        // section's last item. Only that item's flag is assigned here; the other items keep
        // whatever value they already have.
        if (activeConferenceList.isNotEmpty()) {
            activeConferenceList.last().showDivider = false
            resultConferenceList.add(ListHeaderVO(ListHeaderVO.HeaderType.ACTIVE))
            resultConferenceList.addAll(activeConferenceList)
        }

        if (upcomingConferenceList.isNotEmpty()) {
            upcomingConferenceList.last().showDivider = false
            resultConferenceList.add(ListHeaderVO(ListHeaderVO.HeaderType.UPCOMING))
            resultConferenceList.addAll(upcomingConferenceList)
        }

        if (startedConferenceList.isNotEmpty()) {
            startedConferenceList.last().showDivider = false
            resultConferenceList.add(ListHeaderVO(ListHeaderVO.HeaderType.STARTED_AND_INDEFINITE))
            resultConferenceList.addAll(startedConferenceList)
        }

        // The last item overall gets its divider back. For example, active [X, Y] and upcoming [Z]
        // give header, X, Y (no divider), header, Z (divider).
        resultConferenceList.lastOrNull()?.showDivider = true

        // The CONFERENCES update flag is raised only when the item count changes, headers
        // included; a list with different items but the same count does not raise it.
        val visibilityMap = currentState.callHistoryUpdatesMap.toMutableMap()
        if (currentState.conferencesList.size != resultConferenceList.size) {
            visibilityMap[CallHistorySubpage.CONFERENCES] = true
        }

        reduceState {
            unnamed.CallHistoryStateReducer(
                viewModel = this@CallHistoryComponentViewModel,
                conferenceItems = resultConferenceList,
                subpageSelections = visibilityMap
            )(this)
        }

        // A new user-only conference triggers a full refresh, but only on the conferences page and
        // only if no load was running when this call began.
        if (currentState.selectedPage == CallHistorySubpage.CONFERENCES
            && hasNewUserOnlyConference
            && !isLoading
        ) {
            refreshConferences()
        }
    }

    /**
     * With reload = true the next page starts at insertedAt of the last loaded item of that
     * subpage; if nothing is loaded yet, this gives null and works like a fresh load. Other
     * subpages are ignored.
     */
    fun loadHistory(
        subpage: CallHistorySubpage,
        reload: Boolean
    ) {
        when (subpage) {
            CallHistorySubpage.CALLS -> {
                // CALLS loads are skipped while one is still running. MISSED below always launches
                // a new load and keeps its own job reference.
                if (historyJob?.isActive != true) {
                    historyJob = launchOnIO {
                        val from = if (reload) {
                            currentState.callHistoryMap[CallHistorySubpage.CALLS]?.lastOrNull()?.baseMeta?.insertedAt
                        } else {
                            null
                        }
                        getHistory(from, CallHistorySubpage.CALLS)
                    }
                }
            }
            // MISSED loads are not gated by a running job, so repeated requests can overlap.
            CallHistorySubpage.MISSED -> missedHistoryJob = launchOnIO {
                val from = if (reload) {
                    currentState.callHistoryMap[CallHistorySubpage.MISSED]?.lastOrNull()?.baseMeta?.insertedAt
                } else {
                    null
                }
                getHistory(from, CallHistorySubpage.MISSED)
            }
            else -> Unit
        }
    }

    /**
     * Overlays changes on source by callId (a change replaces the source entry with the same id),
     * then sorts by insertedAt, newest first. A null source gives the sorted changes; duplicate
     * ids within changes keep the last one.
     */
    fun mergeCallHistory(
        source: List<CallHistoryVO>?,
        changes: List<CallHistoryVO>,
        isMissed: Boolean,
    ): List<CallHistoryVO> {
        // For missed calls, changes older than the last source entry are dropped. For example, if
        // the last source entry has insertedAt 100, missed changes at 90 and 120 leave only 120.
        val callChanges = source?.lastOrNull()?.baseMeta?.insertedAt?.let { lastInsertedAt ->
            if (isMissed) {
                changes.filter { it.baseMeta.insertedAt >= lastInsertedAt }
            } else {
                changes
            }
        } ?: changes
        val merged = source?.let { list ->
            (list.associateBy { it.baseMeta.callId } +
                    callChanges.associateBy { it.baseMeta.callId }).values
        } ?: changes
        return merged.sortedByDescending { it.baseMeta.insertedAt }
    }

    /**
     * Sets the loading state, makes sure the call chat exists, then opens its starter screen; the
     * state goes back to idle on both success and failure.
     */
    fun openRoomCall(callList: CallHistoryVO.RoomCall) {
        roomCallJob?.cancel()
        reduceState {
            SetRoomCallLoading(this)
        }
        roomCallJob = launchOnIO {
            try {
                // A failure here is only logged, and the code still tries to open the chat.
                getOrRequestCallChatInteractor
                    .getOrRequestCallChat(callList.groupCallChatId)
                    .await()
            } catch (e: Exception) {
                Timber.e(e)
            }

            runCatching {
                // The title is paired with the avatar only when an avatar exists; otherwise null
                // is passed.
                chatStarter.getStarterScreen(
                    callList.groupCallChatId,
                    nameAndAvatar = callList.baseMeta.avatar?.let { callList.baseMeta.title to it }
                )
            }
                .onFailure { sendEffect(ShowOpenRoomChatError(it)) }
                .getOrNull()
                ?.let {
                    sendEffect {
                        OpenRoomCallChatEffect(it)()
                    }
                }

            reduceState {
                SetRoomCallIdle(this)
            }
        }
    }

    fun clearUpdateFlag(page: CallHistorySubpage) {
        // The state is reduced only when the flag is actually set, which avoids an extra state
        // update.
        if (currentState.callHistoryUpdatesMap[page] == true) {
            val map = currentState.callHistoryUpdatesMap.toMutableMap()
            map[page] = false
            reduceState {
                SetSubpageVisibility(map.toMap())(this)
            }
        }
    }

    /**
     * Does nothing while the feature is off or a load is in progress. Loading is set before the
     * job starts, so further calls are ignored until the reducer at the end runs.
     */
    fun refreshConferences() {
        if (
            currentState.isConferenceFeatureEnabled &&
            currentState.loadingConferencesState != LoadingConferencesState.Loading
        ) {
            reduceState {
                SetConferencesLoading(this)
            }
            conferencesUpdateJob?.cancel()
            conferencesUpdateJob = launchOnIO {
                try {
                    // A failed update is only logged, and the closing reducer still runs.
                    conferenceHistoryInteractor.updateConferences()
                } catch (e: Exception) {
                    Timber.e(e, "Update conferences list error")
                }
                reduceState {
                    SetCtsConnected(this@CallHistoryComponentViewModel)(this)
                }
            }
        }
    }

    /**
     * Maps each intent to state reductions, loads and effects; the conference actions work on the
     * currently selected conference.
     */
    override fun handleIntent(intent: CallHistoryIntent) {
        when (intent) {
            is CallHistoryIntent.OnChangePage -> {
                // Entering or leaving MISSED clears missed-call notifications and the missed-call
                // counter. When one side is MISSED and the other CONFERENCES, only this branch
                // runs, so conference notifications are not cleared.
                if (
                    currentState.selectedPage == CallHistorySubpage.MISSED ||
                    intent.selectedPage == CallHistorySubpage.MISSED
                ) {
                    notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveMissingCallNotifications)
                    missedCallCounterInteractor.sendMissedCallCleanEvent()
                } else if (
                    currentState.selectedPage == CallHistorySubpage.CONFERENCES ||
                    intent.selectedPage == CallHistorySubpage.CONFERENCES
                ) {
                    notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNewConferencesNotifications)
                }

                reduceState(SetSelectedPageReducer(intent))
                callHistoryInteractor.saveHistoryPageExceptMissed(intent.selectedPage)
                // The conferences page refreshes from the network, while the other pages load
                // their first page.
                if (intent.selectedPage == CallHistorySubpage.CONFERENCES) {
                    refreshConferences()
                } else {
                    loadHistory(intent.selectedPage, false)
                }

                // A page with pending updates gets its flag cleared and a ResetPageEffect.
                if (currentState.callHistoryUpdatesMap[intent.selectedPage] == true) {
                    clearUpdateFlag(intent.selectedPage)
                    sendEffect(ResetPageEffect(intent))
                }
            }
            is CallHistoryIntent.OnScrollPageChanged -> {
                clearUpdateFlag(currentState.selectedPage)
            }
            is CallHistoryIntent.OnResumeCurrentPage -> {
                // An explicit extra page takes priority over the saved page.
                val page = currentState.extraPage ?: callHistoryInteractor.getSavedHistoryPage()
                reduceState(SetSubpageReducer(page))
                if (currentState.selectedPage == CallHistorySubpage.CONFERENCES) {
                    refreshConferences()
                }
                // The flag is read before clearUpdateFlag resets it, so the effect still reports
                // whether the page was dirty.
                val isDirty = currentState.callHistoryUpdatesMap[page] ?: false
                if (isDirty) {
                    clearUpdateFlag(page)
                }
                sendEffect(ShowCallHistoryPageEffect(page, isDirty))
            }

            is CallHistoryIntent.OnLoadMoreHistory ->
                loadHistory(currentState.selectedPage, reload = true)

            is CallHistoryIntent.OnCallHistoryItemClick -> when (val item = intent.callHistoryVO) {
                is CallHistoryVO.RoomCall -> {
                    // A one-to-one call with a known opponent is started directly
                    val canShowCallToItem =
                        item is CallHistoryVO.RoomCall.OneToOne &&
                                item.opponentHuid != null &&
                                (currentState.isCtsConnected || item.baseMeta.userConnType != "rts")
                    // Without an opponent, or when the call is an "rts" call and CTS is not
                    // connected, the click opens the room call chat instead.
                    if (canShowCallToItem) {
                        sendEffect(StartOneToOneRoomCall(intent))
                    } else {
                        openRoomCall(item)
                    }
                }
                is CallHistoryVO.SipCall -> {
                    sendEffect(StartSipCall(intent))
                }
                is CallHistoryVO.UnknownCall -> {
                } // do nothing
            }

            is CallHistoryIntent.OnConferenceItemClick -> {
                // With nothing selected, a click returns to the ongoing call if it is this
                // conference, or starts it when CTS is connected or the connection type is not
                // "rts"; otherwise nothing happens. With a selection, only a click on the selected
                // item does something: it clears the selection.
                if (currentState.selectedConferenceVO == null) {
                    val sessionState = roomController.getState()?.sessionState as? SessionState.Active
                    if (sessionState?.callId == intent.conferenceVO.baseMeta.callId) {
                        sendEffect(ReturnToCall)
                    } else if (
                        currentState.isCtsConnected || intent.conferenceVO.baseMeta.connType != "rts"
                    ) {
                        sendEffect(StartConferenceCall(intent))
                    }
                } else if (
                    currentState.selectedConferenceVO?.baseMeta?.callId == intent.conferenceVO.baseMeta.callId
                ) {
                    // deselect item
                    val list = currentState.conferencesList
                        .map { if (it is ConferenceVO && it.isSelected) it.copySealed(isSelected = false) else it }
                    reduceState(SetConferenceItems(list))
                }
            }
            is CallHistoryIntent.OnConferenceLongItemClick -> {
                // The long-pressed item becomes selected and any other selected item is
                // deselected, so at most one item stays selected.
                val list = currentState.conferencesList.map {
                    when {
                        it is ConferenceVO && it == intent.conferenceVO -> it.copySealed(isSelected = true)
                        it is ConferenceVO && it.isSelected -> it.copySealed(isSelected = false)
                        else -> it
                    }
                }
                reduceState(ConferenceLongItemClickReducer(list, intent))
            }

            is CallHistoryIntent.OnConferenceEditClicked -> {
                // A null edit result and an exception both show the network error, but they use
                // different reducers (idle versus reset action state).
                currentState.selectedConferenceVO?.let { conference ->
                    launchOnIO {
                        reduceState(SetProgressReducer)
                        runCatching {
                            val conferenceEdit = activeConferencesInteractor.getConferenceEditData(
                                conference.baseMeta.callId
                            )
                            reduceState(SetIdleReducer)
                            if (conferenceEdit != null) {
                                sendEffect(ShowConferenceEditEffect(conferenceEdit))
                            } else {
                                sendEffect(ShowNetworkErrorEffect)
                            }
                        }.onFailure {
                            reduceState(ResetActionStateReducer)
                            sendEffect(ShowNetworkErrorEffect)
                        }
                    }
                }
            }
            is CallHistoryIntent.OnConferenceLinkClicked -> {
                // The state is reset after both success and failure.
                currentState.selectedConferenceVO?.baseMeta?.callId?.let {
                    launchOnIO {
                        runCatching {
                            joinDeepLinkInteractor.loadConferenceLinkAndCopyToClipboard(
                                currentState.selectedConferenceVO?.baseMeta?.callId ?: ""
                            )
                            sendEffect(ShowLinkCopiedToast)
                        }.onFailure {
                            sendEffect(ShowCreateLinkErrorToast)
                        }
                        reduceState(ResetStateReducer)
                    }
                }
            }
            is CallHistoryIntent.OnConferenceDeleteClicked -> {
                // The conference entity and share info are read before deleteConference is called.
                // Any exception in the block, including one after deleteConference has returned,
                // leads to the idle reducer and the delete error toast.
                currentState.selectedConferenceVO?.let { conference ->
                    launchOnIO {
                        reduceState(ConferenceDeletion.SetProgressReducer)
                        runCatching {
                            val callId = conference.baseMeta.callId

                            val conferenceEntity = activeConferencesInteractor
                                .getConferenceByCallId(callId)
                            val conferenceShareTypeInfo = activeConferencesInteractor
                                .getConferenceShareTypeInfo(callId)

                            activeConferencesInteractor.deleteConference(callId)
                            // delete list item
                            currentState.conferencesList
                                .firstOrNull { (it as? ConferenceVO)?.baseMeta?.callId == callId }
                                ?.let { item ->
                                    val listWithOutItem = currentState.conferencesList - item
                                    // If the item is not in the current list, no list reducer runs
                                    // here.
                                    reduceState(ConferenceDeletion.SetConferencesIdleReducer(listWithOutItem))
                                }

                            // A calendar share needs an event id and an email share needs the
                            // entity; in the email case, every member except the current user is
                            // asked for an address, and the email effect is sent only when an
                            // iCalendar cancel file was produced.
                            when (conferenceShareTypeInfo?.shareType) {
                                "calendar" -> if (conferenceShareTypeInfo.eventId != null) {
                                    sendEffect(ConferenceDeletion.DeleteCalendarEventEffect(conferenceShareTypeInfo))
                                }
                                "email" -> if (conferenceEntity != null) {
                                    val mailsOfMembers = profilesInteractor.getMembersEmails(
                                        conferenceEntity.members.strings - userStateProvider.getUserHuid()
                                    ).await() ?: emptyList()
                                    val icalFile = activeConferencesInteractor.generateICalendarConferenceCancelEvent(
                                        eventId = conferenceEntity.callId,
                                        name = conferenceEntity.name,
                                        startAt = conferenceEntity.startAt,
                                        endAt = conferenceEntity.endAt,
                                        link = conferenceEntity.link,
                                        pass = conferenceEntity.accessCode
                                    )
                                    if (icalFile != null) sendEffect {
                                        ConferenceDeletion.ShowDeletedConferenceEmailEffect(
                                            conference = conferenceEntity,
                                            uri = icalFile,
                                            members = mailsOfMembers
                                        )()
                                    }
                                }
                                else -> Unit
                            }
                        }.onFailure {
                            reduceState(ConferenceDeletion.SetIdleReducer)
                            sendEffect(ConferenceDeletion.ShowDeleteErrorToast)
                        }
                    }
                }
            }
            CallHistoryIntent.OnActionModeDestroyed -> {
                // Clears the selection flag on every selected conference item once action mode
                // ends.
                val list = currentState.conferencesList
                    .map { if (it is ConferenceVO && it.isSelected) it.copySealed(isSelected = false) else it }
                reduceState(SetConferencesReducer(list))
            }
            CallHistoryIntent.OnReturnFromConferenceShareApp -> {
                // delete the temporary ics file after returning from the share app
                try {
                    activeConferencesInteractor.deleteICalendarConferenceFile()
                } catch (e: Throwable) {
                    // A failed deletion is only logged and never reaches the UI.
                    Timber.e("Error while deleting ics conference file: $e")
                }
            }
        }
    }

    override fun onCleared() {
        // Unregisters the callback so the connection interactor stops calling this view model
        // after it is cleared.
        connectionInteractor.deleteCallback(connectionCallback)
        super.onCleared()
    }

    companion object {
        /**
         * Maximum number of calls fetched per history page request.
         */
        const val PAGE_LIMIT = 30
    }
}
