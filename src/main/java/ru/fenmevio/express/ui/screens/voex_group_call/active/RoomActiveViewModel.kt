/*
 * Runs the active group-call screen as an MVI view model. Intents from handleIntent either forward
 * UX messages to the RoomController, change RoomActiveState through reduceState, or send one-shot
 * effects. Construction does two things. It starts a one-time load of host chat, room chat,
 * conference and publisher data. It also subscribes to the controller's state stream and maps each
 * update of an Active room into a WaitingForJoin, CallInProgress or Idle call state, together with
 * a call mode and a set of screen modes. After such changes, updateStreams combines the
 * controller's stream states with the cached publisher profiles and sends them as effects.
 * emitMediaState starts or stops proximity handling. The mutable fields roomChatVoJob,
 * linkLoadingJob and lastParticipantCount are shared between these paths.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import unnamed.RoomActiveChatLoader
import unnamed.RoomChatLoader
import unnamed.RoomChatUpdater

import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.StreamState
import ru.fenmevio.express.domain.interactors.voex.room.UXHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXSwitchAudioMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXSwitchCameraMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXSwitchSpeakerMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXSwitchVideoMsg
import ru.fenmevio.express.domain.interactors.voex.room.UXTerminateCallMsg
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOMapper
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOSort

import timber.log.Timber

/**
 * initialState seeds the MVI base. The collectors started in init begin right after construction,
 * so controller updates can change state before any intent arrives.
 */
class RoomActiveViewModel(
    initialState: RoomActiveState,
    internal val roomController: RoomController,
    internal val activeRoomsData: ActiveRoomsData,
    internal val chatsDao: ChatsDao,
    internal val chatDbToVoMapper: ChatDbToVoMapper,
    internal val roomSettingsInteractor: RoomSettingsInteractor,
    private val chatMembersDao: ChatMembersDao,
    private val profilesInteractor: ProfilesInteractor,
    internal val userStateProvider: UserStateProvider,
    private val publisherVOSort: PublisherVOSort,
    private val publisherVOMapper: PublisherVOMapper,
    internal val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    internal val activeConferencesInteractor: ActiveConferencesInteractor,
) : MviViewModel<RoomActiveState, RoomActiveEffect, RoomActiveIntent>(initialState) {

    /**
     * Collection of the room chat's database row. It stays null until the first active call
     * update, and the null check there makes setupRoomChatVOFlow run at most once per view model.
     */
    private var roomChatVoJob: Job? = null

    /**
     * Each intent is handled synchronously on the caller's thread, and only the explicitly
     * launched blocks move work to IO.
     */
    override fun handleIntent(intent: RoomActiveIntent) {
        when (intent) {
            is RoomActiveIntent.CreateLinkButtonClick -> {
                // Only an Active room that has a room chat id can produce a link; in every other
                // case the click is ignored.
                val roomState = roomController.getState()?.roomState as? RoomState.Active
                val roomChatId = roomState?.roomChatId
                if (roomState == null || roomChatId == null) return
                when (roomState.type) {
                    VoexCallType.ROOM -> {
                        // A ROOM call tied to a host chat opens the link screen. A standalone room
                        // instead generates a link in place and copies it to the clipboard.
                        if (roomState.hostChatId != null) {
                            sendEffect { RoomActiveEffect.OpenCreateLinkScreen(chatId = roomChatId) }
                        } else {
                            // Generation starts only from IDLE. Taps made while the state is LOAD
                            // are dropped, so at most one generation is requested at a time.
                            if (currentState.linkLoadedState == LinkLoadingState.IDLE) {
                                linkLoadingJob?.cancel()
                                reduceState { copy(linkLoadedState = LinkLoadingState.LOAD) }
                                linkLoadingJob = launchOnIO {
                                    joinDeepLinkInteractor.generateAndCopyToClipboard(roomChatId, "voex_call")
                                    // Returning to IDLE after generation re-enables the next tap.
                                    reduceState { copy(linkLoadedState = LinkLoadingState.IDLE) }
                                }
                            }
                        }
                    }
                    // In a CALL-type room the link screen always opens, whether or not a host chat
                    // exists.
                    VoexCallType.CALL -> {
                        sendEffect { RoomActiveEffect.OpenCreateLinkScreen(chatId = roomChatId) }
                    }
                    else -> Unit
                }
            }
            is RoomActiveIntent.HangupButtonClick -> {
                val callRoomChatMeta = currentState.callRoomChatMeta
                if (callRoomChatMeta != null) {
                    // The terminate permission is checked against a separate predicate for the
                    // "cts" connection type and for every other connection type.
                    val imAdminPred = if (callRoomChatMeta.myConnType == "cts") {
                        userStateProvider.isCallTerminateAvailableCts()
                    } else {
                        userStateProvider.isCallTerminateAvailableRts()
                    }

                    val roomCallState = roomController.getState()?.roomCallState
                    val roomState = roomController.getState()?.roomState
                    // The host chat id and the member count come from whichever pre-active or
                    // active room state is current. Any other state yields null and 0.
                    val hostChatId: String? = when (roomState) {
                        is RoomState.WaitingForSession -> roomState.hostChatId
                        is RoomState.Creating -> roomState.hostChatId
                        is RoomState.Joining -> roomState.joiningMeta.hostChatId
                        is RoomState.Active -> roomState.hostChatId
                        else -> null
                    }
                    // When there is no host chat id, hostChatType stays null, so the call can
                    // never be treated as one-to-one.
                    val hostChatType = hostChatId?.let { chatsDao.getChatTypeBlocking(it) }
                    val roomMembersSize = when (roomState) {
                        is RoomState.WaitingForSession -> roomState.roomMembers.size
                        is RoomState.Creating -> roomState.roomMembers.size
                        is RoomState.Joining -> roomState.joiningMeta.roomMembers.size
                        is RoomState.Active -> roomState.roomMembers.size
                        else -> 0
                    }

                    // For example, a host chat of type "chat" with 2 members is one-to-one, while
                    // the same chat with 3 members is not.
                    val isOneToOne = hostChatType == "chat" && roomMembersSize <= 2
                    val isConference = roomState is RoomState.RoomJoining ||
                        (roomState as? RoomState.Active)?.type == VoexCallType.ROOM
                    // The context menu appears only when all five conditions hold, for example an
                    // admin in an active call from a group chat that is not a conference. Any
                    // failing condition ends the call at once through UXHangupCallMsg.
                    if (
                        callRoomChatMeta.imAdmin &&
                        imAdminPred &&
                        roomCallState is RoomCallState.Active &&
                        !isOneToOne &&
                        !isConference
                    ) {
                        sendEffect { RoomActiveEffect.ShowHangupContextMenu }
                    } else {
                        roomController.accept(UXHangupCallMsg)
                    }
                } else {
                    // Without room chat metadata, the hangup button only leaves the call.
                    roomController.accept(UXHangupCallMsg)
                }
            }
            is RoomActiveIntent.MicButtonClick -> roomController.accept(UXSwitchAudioMsg)
            is RoomActiveIntent.OnSwitchUXVisibilityClick -> {
                (currentState.callState as? RoomActiveState.CallState.CallInProgress)?.let {
                    // Visibility toggles only while a call is in progress; in other states the
                    // click does nothing.
                    reduceState { copy(callState = it.copy(isControlsVisible = !it.isControlsVisible)) }
                }
            }
            is RoomActiveIntent.OpenRoomChatButtonClick -> {
                // With no room chat id in the metadata, no navigation effect is sent.
                currentState.callRoomChatMeta?.roomChatId?.let {
                    sendEffect { RoomActiveEffect.OpenRoomChatScreen(it) }
                }
            }
            is RoomActiveIntent.SpeakerButtonClick -> roomController.accept(UXSwitchSpeakerMsg)
            is RoomActiveIntent.CameraButtonClick -> roomController.accept(UXSwitchVideoMsg)
            is RoomActiveIntent.SwitchCameraButtonClick -> roomController.accept(UXSwitchCameraMsg)
            is RoomActiveIntent.SwitchActiveScreenMode -> {
                Timber.e("SwitchActiveScreenMode")
                (currentState.callState as? RoomActiveState.CallState.CallInProgress)?.let { callInProgress ->
                    val newScreenMode = callInProgress.nextScreenMode()

                    Timber.e("Next screen mode: $newScreenMode")

                    // The new mode is stored first. resetVideoSinks then clears the old sink
                    // targets, and only after that does updateStreams re-send publishers under the
                    // new mode.
                    reduceState { copy(callState = callInProgress.copy(screenMode = newScreenMode)) }
                    resetVideoSinks()
                    updateStreams()
                    launchOnIO {
                        // The value is saved on IO using the same strings that
                        // getRoomViewModeFromSettings maps back to modes.
                        roomSettingsInteractor.lastUsedViewMode =
                            when (newScreenMode) {
                                RoomActiveScreenMode.MOSAIC_VIEW -> "mosaic_view"
                                RoomActiveScreenMode.SELFIE_VIEW -> "self_view"
                                else -> "speaker_view"
                            }
                    }
                }
            }
            is RoomActiveIntent.InPIPModeChanged -> {
                // A picture-in-picture change re-sends the proximity-sensor effect so it reflects
                // the current media state.
                reduceState { copy(isPIPMode = intent.isPIPMode) }
                emitMediaState()
            }
            is RoomActiveIntent.ViewStoppedChanged -> {
                // Stopping or restarting the view likewise re-sends the media-state effect.
                reduceState { copy(isViewStopped = intent.isViewStopped) }
                emitMediaState()
            }
            is RoomActiveIntent.OnEndCallForAllButtonClick -> {
                roomController.accept(UXTerminateCallMsg)
            }
            is RoomActiveIntent.OnLeaveCallButtonClick -> {
                roomController.accept(UXHangupCallMsg)
            }
            is RoomActiveIntent.SetSortByListPublisherMode -> {
                // The ByList sort mode is stored only during CallInProgress. updateStreams still
                // runs in every state, so a waiting screen re-sends its participants too.
                val existingCallState = currentState.callState as? RoomActiveState.CallState.CallInProgress
                if (existingCallState != null) {
                    reduceState {
                        copy(
                            callState = existingCallState.copy(
                                sortPublisherMode = SortPublisherMode.ByList(intent.publisherId, intent.sortList),
                            ),
                        )
                    }
                }
                updateStreams()
            }
            is RoomActiveIntent.OnResume -> {
                // On resume, the current publishers are re-sent to the screen.
                updateStreams()
            }
        }
    }

    init {
        // This is a one-time load on IO that reads the controller state only once. Rooms that are
        // not Active at construction skip it.
        launchOnIO {
            val roomState = roomController.getState()?.roomState
            val roomCallState = roomController.getState()?.roomCallState
            if (roomState is RoomState.Active) {
                // The active-room record is matched by room chat id. When no record matches, the
                // host-chat path below is taken.
                val activeRoom = activeRoomsData.rooms.values.firstOrNull { it.roomChatId == roomState.roomChatId }
                // A VOEX_ROOM record with no host chat loads conference metadata; every other case
                // loads the host chat. Both paths load the room chat.
                if (activeRoom != null && activeRoom.callType == ActiveRoomCallType.VOEX_ROOM && activeRoom.hostChatId == null) {
                    loadConferenceMeta(activeRoom)
                    loadRoomChat(roomState.roomChatId)
                } else {
                    loadHostChat(roomState.hostChatId)
                    loadRoomChat(roomState.roomChatId)
                }
                // Profiles for publishers already streaming are fetched up front.
                if (roomCallState is RoomCallState.Active) {
                    loadNewPublishersProfiles(roomState.roomChatId, roomCallState.streams.map { it.huid })
                }
            }
        }

        // Updates in which the room is not Active are skipped entirely, so the previous call state
        // stays as it was.
        roomController.observeState().asFlow().onEach { msg ->
            if (msg.newState.roomState !is RoomState.Active) {
                return@onEach
            }

            val roomState = msg.newState.roomState
            val media = roomState.media

            // The latest media flags are copied into the existing call state before the call-state
            // branch below runs.
            when (val callState = currentState.callState) {
                is RoomActiveState.CallState.CallInProgress -> {
                    reduceState { copy(callState = callState.copy(media = media)) }
                }

                is RoomActiveState.CallState.WaitingForJoin -> {
                    reduceState { copy(callState = callState.copy(media = media)) }
                }

                RoomActiveState.CallState.Idle -> {
                    /* do nothing */
                }
            }

            // The call state is read from the controller's current state, not from msg.
            when (val callState = roomController.getState()?.roomCallState) {
                is RoomCallState.Active -> {
                    // The room chat database flow is set up on the first active update and then
                    // kept.
                    if (roomChatVoJob == null) {
                        setupRoomChatVOFlow(roomState.roomChatId)
                    }

                    val type = currentState.callHostChatMeta?.chatType
                    // Until host chat metadata loads, the type is null and the mode depends on
                    // member count alone. For example, null with 3 members gives GroupCall, and
                    // null with 2 gives OneToOne.
                    val callMode = getCallMode(type, roomState.roomMembers.size)
                    // Both hard and soft reconnects count as reconnecting.
                    val reconnect = callState is RoomCallState.Active.Reconnect.Hard ||
                        callState is RoomCallState.Active.Reconnect.Soft

                    // The speaker view is offered only when someone besides the current user publishes a stream
                    val hasRemoteStreams = callState.streams.any { it.huid != userStateProvider.getUserHuid() }
                    val includedScreenModes = if (hasRemoteStreams) {
                        listOf(
                            RoomActiveScreenMode.MOSAIC_VIEW,
                            RoomActiveScreenMode.SPEAKER_VIEW,
                            RoomActiveScreenMode.SELFIE_VIEW,
                        )
                    } else {
                        listOf(
                            RoomActiveScreenMode.MOSAIC_VIEW,
                            RoomActiveScreenMode.SELFIE_VIEW,
                        )
                    }
                    // The saved mode is adjusted to the allowed list. For example, a saved speaker
                    // view with only the user's own stream falls back to MOSAIC_VIEW.
                    val screenMode: RoomActiveScreenMode = getRoomViewModeFromSettings(includedScreenModes)

                    // Copying an existing CallInProgress keeps its sort mode and control
                    // visibility. A new CallInProgress starts with that class's defaults.
                    val callInProgressState = currentState.callState
                    if (callInProgressState is RoomActiveState.CallState.CallInProgress) {
                        reduceState {
                            copy(
                                callState = callInProgressState.copy(
                                    availableScreenModes = includedScreenModes,
                                    screenMode = screenMode,
                                    hasAnyForeignStreams = hasRemoteStreams,
                                    media = media,
                                    isReconnecting = reconnect,
                                ),
                                callMode = callMode,
                            )
                        }
                    } else {
                        reduceState {
                            copy(
                                callState = RoomActiveState.CallState.CallInProgress(
                                    availableScreenModes = includedScreenModes,
                                    media = media,
                                    screenMode = screenMode,
                                    hasAnyForeignStreams = hasRemoteStreams,
                                    isReconnecting = reconnect,
                                ),
                                callMode = callMode,
                            )
                        }
                    }

                    // Only huids without a cached profile are fetched. For example, streams A, B
                    // and C with A cached load only B and C.
                    loadNewPublishersProfiles(
                        roomChatId = roomState.roomChatId,
                        huids = callState.streams.map { it.huid }
                            .minus(currentState.publisherProfiles.keys),
                    )

                    // Publishers are re-sent after every active update, and then the sensor effect
                    // is refreshed.
                    updateStreams()
                    emitMediaState()
                }

                is RoomCallState.WaitingForAnswer -> {
                    // Each ringing update replaces the call state with a fresh WaitingForJoin
                    // holding only media; any CallInProgress fields are dropped.
                    reduceState {
                        copy(
                            callState = RoomActiveState.CallState.WaitingForJoin(
                                media = media,
                            ),
                            callMode = getCallMode(callHostChatMeta?.chatType, roomState.roomMembers.size),
                        )
                    }
                    updateStreams()
                    emitMediaState()
                }

                else -> {
                    // Any other call state, including none, resets the screen to Idle.
                    reduceState { copy(callState = RoomActiveState.CallState.Idle) }
                    emitMediaState()
                }
            }
        }.flowOnIO().launchIn(viewModelScope)

        // Each duration value from the controller is forwarded as an effect.
        roomController.observeCallDuration().asFlow().onEach { time ->
            sendEffect(CallDurationEffect(time))
        }.flowOnIO().launchIn(viewModelScope)
    }

    /**
     * The conference check comes first, so a ROOM call is always a room GroupCall. For example,
     * "group_chat" with 2 members gives a plain GroupCall, "chat" with 2 gives OneToOne, and
     * "chat" with 3 gives GroupCall.
     */
    internal fun getCallMode(type: String?, roomMembersSize: Int): CallMode {
        val roomState = roomController.getState()?.roomState

        val isConference = roomState is RoomState.RoomJoining ||
            (roomState as? RoomState.Active)?.type == VoexCallType.ROOM
        val isGroupChat = type == "group_chat" ||
            type == "channel" ||
            type == "voex_call" ||
            roomMembersSize > 2

        return if (isConference) {
            CallMode.Call.GroupCall(isRoom = true, roomMembersCount = roomMembersSize)
        } else if (isGroupChat) {
            CallMode.Call.GroupCall(roomMembersCount = roomMembersSize)
        } else {
            CallMode.Call.OneToOne
        }
    }

    /**
     * "mosaic_view" and "self_view" map to their modes; any other stored value, including null,
     * means SPEAKER_VIEW.
     */
    internal fun getRoomViewModeFromSettings(includedScreenModes: List<RoomActiveScreenMode>): RoomActiveScreenMode {
        val settingsRoomViewMode: RoomActiveScreenMode = when (roomSettingsInteractor.getRoomViewMode()) {
            "mosaic_view" -> RoomActiveScreenMode.MOSAIC_VIEW
            "self_view" -> RoomActiveScreenMode.SELFIE_VIEW
            else -> RoomActiveScreenMode.SPEAKER_VIEW
        }
        if (!includedScreenModes.contains(settingsRoomViewMode)) {
            // When the saved mode is not allowed, the first allowed mode is used, or MOSAIC_VIEW
            // if the list is empty. That choice is written back as the last used view mode.
            val roomViewMode = includedScreenModes.firstOrNull() ?: RoomActiveScreenMode.MOSAIC_VIEW
            roomSettingsInteractor.lastUsedViewMode =
                when (roomViewMode) {
                    RoomActiveScreenMode.MOSAIC_VIEW -> "mosaic_view"
                    RoomActiveScreenMode.SELFIE_VIEW -> "self_view"
                    else -> "speaker_view"
                }
            return roomViewMode
        }
        return settingsRoomViewMode
    }

    /**
     * Looks up the conference call id and then its name. If either step returns null,
     * conferenceCallMeta is set to null.
     */
    private fun loadConferenceMeta(room: ActiveRoom) {
        launchOnIO {
            val conferenceName = activeConferencesInteractor.getConferenceCallIdByGroupChatId(room.roomChatId)
                ?.let { activeConferencesInteractor.getConferenceNameByCallId(it) }
            reduceState { copy(conferenceCallMeta = conferenceName?.let(::ConferenceCallMeta)) }
        }
    }

    private fun loadHostChat(hostChatId: String?) {
        launchOnIO {
            // The loader is given the host chat id, which may be null, and this view model, and
            // runs on IO.
            RoomActiveChatLoader(hostChatId, this@RoomActiveViewModel).load()
        }
    }

    /**
     * Reads the room chat's members once, keeps those whose huid is in huids, and awaits each
     * profile in turn. If there are no members, it returns without changing state.
     */
    private suspend fun loadNewPublishersProfiles(roomChatId: String, huids: List<String>) {
        val newPublishers = chatMembersDao
            .getByChatId(roomChatId)
            .awaitSingleOrNull()
            ?: return

        val map = HashMap<String, ProfileLiteVo>()

        newPublishers
            .filter { huids.contains(it.huid) }
            .forEach {
                val vo = profilesInteractor
                    .getProfileLiteVo(ProfileVoQuery(it.huid, it.connectionType))
                    .await()
                map[it.huid] = vo
            }

        // New profiles are merged over the cached map, so a huid fetched again replaces its
        // earlier entry and the other entries stay.
        reduceState { copy(publisherProfiles = publisherProfiles + map) }
    }

    private fun loadRoomChat(roomChatId: String) {
        launchOnIO {
            // Runs the room chat loader on IO with this view model and the room chat id.
            RoomChatLoader(this@RoomActiveViewModel, roomChatId)()
        }
    }

    private suspend fun setupRoomChatVOFlow(roomChatId: String) {
        val roomChatFlow = chatsDao.observeDbVoById(roomChatId).asFlow()
        // Each database emission is mapped to a view object and passed to RoomChatUpdater. The job
        // lives in viewModelScope and ends when it is cleared.
        roomChatVoJob = roomChatFlow
            .map { chatDbToVoMapper.dbToVo(it).await() }
            .onEach { chatVo -> RoomChatUpdater(chatVo, this@RoomActiveViewModel) }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    private fun emitMediaState() {
        // Sensor effects are sent on the main dispatcher.
        launchOnMain {
            when (val rooState = roomController.getState().roomState) {
                is RoomState.Active -> {
                    // An Active room starts proximity handling with its speaker, video and headset
                    // flags; every other room state stops it.
                    val speakerEnabled = rooState.media.isSpeakerEnabled
                    val videoEnabled = rooState.media.isVideoOn
                    val headsetEnabled = rooState.media.isHeadsetOn
                    sendEffect(
                        ProximitySensorStartEffect(
                            speakerEnabled,
                            videoEnabled,
                            headsetEnabled,
                            this@RoomActiveViewModel,
                        )
                    )
                }
                else -> {
                    sendEffect(ProximitySensorStopEffect)
                }
            }
        }
    }

    private fun resetVideoSinks() {
        // While waiting for an answer, the list holds only the user's own stream, which may be
        // null. The safe calls below skip a null entry.
        val streamStates = when (val callState = roomController.getState()?.roomCallState) {
            is RoomCallState.Active -> callState.streams
            is RoomCallState.WaitingForAnswer -> listOf(callState.myStreamState)
            else -> emptyList()
        }

        streamStates.forEach {
            it?.remoteSink?.resetTarget()
            it?.localSink?.resetTarget()
        }
    }

    private fun updateStreams() {
        // When the call is neither Active nor WaitingForAnswer, the method returns without sending
        // anything.
        val streamStates = when (val callState = roomController.getState().roomCallState) {
            is RoomCallState.Active -> {
                callState.streams
            }
            is RoomCallState.WaitingForAnswer -> {
                callState.myStreamState?.let { listOf(it) }
                    ?: emptyList<StreamState>()
            }
            else -> null
        } ?: return

        val currentCallState = currentState.callState
        if (currentCallState is RoomActiveState.CallState.WaitingForJoin) {
            // Each field prefers host chat metadata and falls back to room chat metadata on its
            // own. A screen can therefore mix, for example, a host chat title with a room chat
            // avatar.
            val sendMsgRoomChatId = currentState.callHostChatMeta?.hostChatId
                ?: currentState.callRoomChatMeta?.roomChatId
            val title = currentState.callHostChatMeta?.chatName
                ?: currentState.callRoomChatMeta?.chatName
            val chatAvatar = currentState.callHostChatMeta?.chatAvatar
                ?: currentState.callRoomChatMeta?.chatAvatar
            val connectType = currentState.callHostChatMeta?.myConnType
                ?: currentState.callRoomChatMeta?.myConnType
            // The user's own stream is found by matching huid; it is null when the user has none
            // yet.
            val selfStream = streamStates.firstOrNull { it.huid == userStateProvider.getUserHuid() }

            sendEffect(ShowParticipantsEffect(title, connectType, selfStream, sendMsgRoomChatId, chatAvatar))
            return
        }
        if (currentCallState is RoomActiveState.CallState.CallInProgress) {
            // Streams and cached profiles are mapped into publishers, with admin rights taken from
            // the room chat metadata and defaulting to false.
            val mapped = publisherVOMapper
                .map(
                    myHuid = userStateProvider.getUserHuid(),
                    amIAdmin = currentState.callRoomChatMeta?.imAdmin ?: false,
                    streams = streamStates,
                    profiles = currentState.publisherProfiles,
                )
            // ByList sorting follows the order saved by SetSortByListPublisherMode; Default
            // sorting is based on the user's own huid.
            val sortMode = currentCallState.sortPublisherMode
            val sorted =
                when (sortMode) {
                    is SortPublisherMode.ByList -> publisherVOSort.mergeProfilesBySortList(mapped, sortMode.currentSort)
                    is SortPublisherMode.Default -> publisherVOSort.sort(userStateProvider.getUserHuid(), mapped)
                }
            // Duplicate huids are counted once.
            val sortedSize = sorted.distinctBy { it.huid }.size
            // Set only when the count first rises above the limit
            val isMaxParticipants = sortedSize > ACTIVE_MEMBERS_LIMIT && lastParticipantCount <= ACTIVE_MEMBERS_LIMIT
            // With a limit of 30, going from 30 to 31 sets the flag, 31 to 32 does not, and
            // dropping to 29 and rising back to 31 sets it again.
            lastParticipantCount = sortedSize
            val callMode = currentState.callMode
            // Participant counts are sent only for group calls. The total member count comes from
            // the stored call mode.
            val showParticipantState = if (callMode is CallMode.Call.GroupCall) {
                RoomActiveEffect.ShowParticipants.ParticipantsState(
                    activeMembersCount = sortedSize,
                    allMembersCount = callMode.roomMembersCount,
                    showMembersLimitExceeded = isMaxParticipants,
                )
            } else {
                null
            }
            sendEffect(
                UpdateStreamsEffect(
                    callState = currentCallState,
                    publishers = sorted,
                    participantsState = showParticipantState,
                    viewModel = this,
                )
            )
            return
        }
    }

    /**
     * The job generating an invite link. It is cancelled before a new one starts.
     */
    private var linkLoadingJob: Job? = null
    /**
     * The publisher count from the previous updateStreams call, used to detect crossing the limit.
     */
    private var lastParticipantCount = 0

    override fun onCleared() {
        // Stream sinks are released before the base class clears.
        resetVideoSinks()
        super.onCleared()
    }

    companion object {
        /**
         * The distinct publisher count above which the members-limit warning is shown.
         */
        const val ACTIVE_MEMBERS_LIMIT = 30
    }
}
