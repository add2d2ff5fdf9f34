/*
 * Drives the group chat, channel and thread info screen as an MVI view model: chat start info is
 * mapped to one view-state variant (Joining, Thread, Left or ChatMember), and IO jobs then keep
 * that state fresh from start-info, details, members, unread-thread, presence and room-participant
 * streams through reducers. Each long-running collection is held in a Job field so it can be
 * cancelled or replaced, and cancelAllJobs stops them all and drops the presence subscription.
 * User actions arrive in handleIntent, which turns them into effects or launches network
 * operations wrapped in startOperation and stopOperation. Member lists are TreeNode groups whose
 * children carry ChatMemberNodeVO, sorted by MemberComparator and passed with MAX_MEMBERS_GROUP to
 * MemberReducer.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.extensions.retryWithDelay
import ru.fenmevio.express.core_base.extensions.throttleLatest
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.UserStatus
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.exceptions.ChatMembersLimitException
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent.*
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.ChatMember
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.Joining
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.Left
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.StartWithId
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.StartWithInfo
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.Thread
import ru.fenmevio.express.ui.screens.group_chat_info.MemberRole.CHANNEL_ADMIN
import ru.fenmevio.express.ui.screens.group_chat_info.MemberRole.CHANNEL_USER
import ru.fenmevio.express.ui.screens.group_chat_info.MemberRole.GROUP_ADMIN
import ru.fenmevio.express.ui.screens.group_chat_info.MemberRole.GROUP_USER
import ru.fenmevio.express.ui.screens.group_chat_info.MemberRole.UNKNOWN
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatCommonInfo
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatInfoDetails
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo
import ru.fenmevio.express.ui.screens.group_chat_info.interactor.GroupChatInfoInteractor
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import unnamed.ActiveMemberSearchReducer
import unnamed.ChatInfoReducer
import unnamed.ChatMembersLoadedReducer
import unnamed.ChatStateReloader
import unnamed.EncryptionLimitDialogEffect
import unnamed.GroupChatDetailsReducer
import unnamed.GroupChatInfoOperationReducer
import unnamed.GroupChatJoiningReducer
import unnamed.GroupMemberCountReducer
import unnamed.loadAllMessagesCoroutine
import unnamed.LoadMessagesStateReducer
import unnamed.MembersStateReducer
import unnamed.OpenChatInfoLoader
import unnamed.ResetOperationStateReducer
import unnamed.searchMembersCoroutine
import unnamed.SearchMembersReducer
import unnamed.ShareErrorEffect
import unnamed.toggleNotifications
import unnamed.UpdateMembersStateAction

/**
 * Several dependencies are internal rather than private so that top-level helpers, reducers and
 * loaders elsewhere in the module can reach them through a reference to this view model.
 */
class GroupChatInfoViewModel(
    initialState: GroupChatInfoState,
    internal val getChatInfoInteractor: GroupChatInfoInteractor,
    internal val catalogInteractor: CatalogInteractor,
    private val presencesInteractor: PresencesInteractor,
    private val activeConferencesInteractor: ActiveConferencesInteractor,
    private val roomController: RoomController,
    private val activeRoomsData: ActiveRoomsData,
    private val updateChatInteractor: UpdateChatInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
    internal val chatSettingsInteractor: ChatSettingsInteractor,
    internal val getEventsInteractor: GetEventsInteractor,
    internal val chatStarter: ChatStarter,
    private val stealthModeInteractor: StealthModeInteractor,
    internal val featureToggleManager: FeatureToggleManager,
    private val userStateProvider: UserStateProvider,
    internal val subscribeThreadInteractor: SubscribeThreadInteractor,
    private val chatsDao: ChatsDao,
    myHuid: String,
    roomParticipantsData: RoomParticipantsData,
) : MviViewModel<GroupChatInfoState, GroupChatInfoEffect, GroupChatInfoIntent>(initialState) {

    /**
     * Holds the collector of chat start-info updates; it is started by startChatObservation and
     * cancelled only in cancelAllJobs.
     */
    private var startInfoJob: Job? = null
    /**
     * Holds the one-shot detail load followed by the detail observation for the same chat.
     */
    private var detailsJob: Job? = null
    /**
     * Holds the member-list collector; observeMembers cancels the previous job before storing a
     * new one, so only one members stream feeds the state at a time.
     */
    private var membersJob: Job? = null
    /**
     * Set only for ChatMember states of type group_chat, where unread threads are observed.
     */
    private var unreadThreadsJob: Job? = null
    /**
     * Replaced in subscribePresences after cancelling the old job, so repeated subscriptions never
     * stack collectors.
     */
    private var presencesJob: Job? = null
    /**
     * Assigned on OnLoadAllMessagesClick and cancelled by the cancel intent, by cancelAllJobs and
     * by onCleared.
     */
    private var loadMessagesJob: Job? = null
    /**
     * The running member search; every new query or blank input cancels it first, so results from
     * an older query cannot overwrite a newer one.
     */
    private var memberSearchJob: Job? = null
    /**
     * Assigned only in init, and only when conferences are supported and the state is ChatMember
     * at that point.
     */
    private var roomParticipantsJob: Job? = null
    /**
     * Used together with memberComparator in sortAndReduceMembersToState, which sorts first and
     * then reduces.
     */
    private val memberReducer = MemberReducer()
    private val memberComparator = MemberComparator(myHuid = myHuid)

    /**
     * Only the two start variants are accepted. Any other initial state throws immediately, so the
     * screen always begins from either a ready ChatStartInfo or a bare chat id.
     */
    init {
        when (initialState) {
            is StartWithInfo -> if (initialState.chatJoining) {
                val chatId = initialState.startInfo.chatId
                handleJoinStartInfo(chatId, initialState.startInfo)
            } else {
                // This call replaces the state with the mapped view state before it launches the
                // observers.
                startChatObservation(initialState.startInfo)
            }
            is StartWithId -> launchOnIO { LoadChatStartInfo(initialState) }
            else -> throw IllegalStateException("Wrong initial state!")
        }

        // The when has no else branch, so it compiles only because these six cases cover every
        // GroupChatInfoState. Only the first two can be reached here, since the other variants
        // already threw above.
        val chatId = when (initialState) {
            is StartWithId -> initialState.chatId
            is StartWithInfo -> initialState.startInfo.chatId
            is Joining -> initialState.commonInfo.chatId
            is ChatMember -> initialState.commonInfo.chatId
            is Thread -> initialState.commonInfo.chatId
            is Left -> initialState.commonInfo.chatId
        }

        // The check reads currentState, not initialState, because the branches above may already
        // have reduced the state. Room participants are tracked only if the state is ChatMember at
        // this moment.
        if (
            featureToggleManager.isConferenceSupported() &&
            currentState is ChatMember
        ) {
            // Every emission of the connected-participants map is narrowed to the voice room
            // hosted by this chat, and the result is pushed into the member list.
            roomParticipantsJob = roomParticipantsData.state
                .onEach { connectedParticipants ->
                    val currentRoom = activeRoomsData.rooms.values.firstOrNull {
                        it.hostChatId == chatId && it.callType == ActiveRoomCallType.VOEX_ROOM
                    }

                    // With no matching room the key is null, and orEmpty yields an empty set, so
                    // every member is marked as not in the conference. For example, a room callId
                    // "c1" mapped to {"u1","u2"} marks exactly those two huids as active.
                    val roomParticipants = connectedParticipants[currentRoom?.callId].orEmpty()
                    handleRoomParticipantsUpdate(roomParticipants)
                }
                .flowOnIO()
                .launchIn(viewModelScope)
        }
    }

    /**
     * When members are loaded, each member child is rebuilt with its isConferenceParticipant flag
     * and the loaded state is reduced with the participant set. In any other members state, only
     * the participant set is passed to GroupMemberCountReducer.
     */
    private fun handleRoomParticipantsUpdate(roomParticipants: Set<String>) {
        val chatMember = currentState as? ChatMember
        when (val membersState = chatMember?.chatMembersState) {
            is MembersState.Loaded -> {
                val updatedMembers = membersState.chatMembersShort
                    .map {
                        // Only children whose content is a ChatMemberNodeVO are rebuilt. Other
                        // child nodes pass through unchanged.
                        it.childList.map { child ->
                            if (child.content is ChatMemberNodeVO) {
                                // Membership is an exact huid match against the participant set.
                                // For example, huid "u1" with participants {"u1"} gives true, and
                                // "u2" gives false.
                                val isActive = roomParticipants.contains(
                                    child.content.chatMemberVo.huid
                                )
                                val updatedContent =
                                    ChatMemberNodeVO(
                                        child.content.chatMemberVo.copy(
                                            isConferenceParticipant = isActive,
                                        )
                                    )
                                child.copy(
                                    content = updatedContent,
                                )
                            } else {
                                child
                            }
                        }.let { childList ->
                            it.childList = childList.toMutableList()
                            it
                        }
                    }
                // The updated groups are copied into the Loaded state so that its other fields are
                // preserved.
                val updatedState = membersState.copy(
                    chatMembersShort = updatedMembers
                )
                reduceState(
                    ChatMembersLoadedReducer(
                        roomParticipants = roomParticipants,
                        loadedState = updatedState
                    )
                )
            }
            else -> {
                reduceState(GroupMemberCountReducer(roomParticipants))
            }
        }
    }

    /**
     * Each job is cancelled and awaited in turn, so no collector is still writing state when this
     * returns. The presence subscription is then dropped for ChatMember and Thread states, which
     * carry the chat id.
     */
    internal suspend fun cancelAllJobs() {
        loadMessagesJob?.cancelAndJoin()
        startInfoJob?.cancelAndJoin()
        detailsJob?.cancelAndJoin()
        membersJob?.cancelAndJoin()
        unreadThreadsJob?.cancelAndJoin()
        presencesJob?.cancelAndJoin()
        memberSearchJob?.cancelAndJoin()
        roomParticipantsJob?.cancelAndJoin()
        when (val state = currentState) {
            is ChatMember -> presencesInteractor.unsubscribeChatPresences(state.commonInfo.chatId)
            is Thread -> presencesInteractor.unsubscribeChatPresences(state.commonInfo.chatId)
            else -> Unit
        }
    }

    // Returns true when the error was handled here and needs no generic error effect.
    internal fun catchJoinChatException(error: Throwable): Boolean {
        // Only ChatMembersLimitException is handled here, by showing EncryptionLimitDialogEffect.
        // Every other error returns false, so the OnJoinChatClick branch sends JoinErrorFactory
        // instead.
        return if (error is ChatMembersLimitException) {
            sendEffect(EncryptionLimitDialogEffect(this))
            true
        } else {
            false
        }
    }

    /**
     * A null startInfo skips the joining reducer, but OpenChatInfoLoader is still launched for the
     * chat id in both cases.
     */
    internal fun handleJoinStartInfo(chatId: String, startInfo: ChatStartInfo?) {
        if (startInfo != null) {
            reduceState(GroupChatJoiningReducer(this, startInfo))
        }
        launchOnIO(block = OpenChatInfoLoader(this, chatId))
    }

    /**
     * The menu item is hidden whenever a call room is active. Otherwise it shows for cts
     * connections, or for any connection while the user's cts status is CONNECTED. For example, an
     * "rts" chat with a disconnected cts status hides it.
     */
    internal fun isVoexCallMenuItemVisible(connectionType: String): Boolean {
        return roomController.getState().roomState !is RoomState.Active &&
                (connectionType == CONN_TYPE_CTS || userStateProvider.ctsStatus == CtsStatus.CONNECTED)
    }

    /**
     * Each group node is copied with only the children whose searchedField contains the query,
     * ignoring case. Groups left empty stay in the list, and children without member content or
     * without searchedField are dropped. For example, "an" keeps "Anna" and "Ivan". The result
     * then goes through the same sort and reduce as the full list.
     */
    internal fun searchMembers(searchString: String, members: List<TreeNode>) =
        members.map { node ->
            TreeNode(node.content, node.isExpand).apply {
                childList = node.childList.filterTo(ArrayList()) { child ->
                    (child.content as? ChatMemberNodeVO)?.chatMemberVo?.searchedField
                        ?.contains(searchString, ignoreCase = true) == true
                }
            }
        }.let { sortAndReduceMembersToState(it) }

    /**
     * The nodes are sorted first, and the sorted list is passed to the reducer with
     * MAX_MEMBERS_GROUP (128) as its limit argument.
     */
    internal fun sortAndReduceMembersToState(members: List<TreeNode>) =
        memberReducer.reduceMembersTo(memberComparator.sortNodes(members), MAX_MEMBERS_GROUP)

    /**
     * Marks a running operation. The handlers in handleIntent pair it with stopOperation, mostly
     * inside finally blocks.
     */
    internal fun startOperation() = reduceState(GroupChatInfoOperationReducer())

    internal fun stopOperation() = reduceState(ResetOperationStateReducer)

    /**
     * If the mapped state is the same variant and neither role nor stealth flag changed, the new
     * info is reduced in place. Any switch, such as Left becoming Joining or GROUP_USER becoming
     * GROUP_ADMIN, instead launches ChatStateReloader on IO with the new state.
     */
    internal fun updateChatCommon(startInfo: ChatStartInfo) {
        val newState = startInfo.toViewState()
        val oldState = currentState
        // The role and stealth comparison applies only when both states are ChatMember. For other
        // variants, only the class comparison below decides.
        val roleOrStealthChanged = newState is ChatMember && oldState is ChatMember &&
                (newState.role != oldState.role || newState.stealthModeEnabled != oldState.stealthModeEnabled)
        if (newState::class == oldState::class && !roleOrStealthChanged) {
            reduceState(ChatInfoReducer(this, startInfo))
            return
        }
        launchOnIO(block = ChatStateReloader(this, startInfo, newState))
    }

    internal fun updateChatDetails(details: GroupChatInfoDetails) =
        reduceState(GroupChatDetailsReducer(details))

    internal fun updateLoadingMsgState(state: LoadMessagesState) =
        reduceState(LoadMessagesStateReducer(state))

    // Applies fresh presence statuses to the members and counts the online ones.
    internal fun updateMemberStates(
        membersInfo: GroupChatMembersInfo,
        statuses: List<UserStatus>,
    ): GroupChatMembersInfo {
        // The count covers every member after the update, including members with no new status
        // whose existing status is already online.
        var onlineCount = 0
        val updatedMembers = membersInfo.chatMembers.mapTo(ArrayList()) { node ->
            val updatedChildren = node.childList.mapTo(ArrayList()) { child ->
                var updatedChild = child.copy()
                val content = updatedChild.content
                if (content is ChatMemberNodeVO) {
                    // Only the first status with a matching huid is used. Later duplicates for the
                    // same user are ignored.
                    statuses.firstOrNull { it.userHuid == content.chatMemberVo.huid }
                        ?.let {
                            updatedChild = child.copy(
                                content = ChatMemberNodeVO(content.chatMemberVo.copy(status = it))
                            )
                        }
                }
                if ((updatedChild.content as? ChatMemberNodeVO)?.chatMemberVo?.status?.isOnline() == true) {
                    onlineCount++
                }
                updatedChild
            }
            // The group node is copied with its new child list, so the groups in the input info
            // stay untouched.
            node.copy(childList = updatedChildren)
        }
        return membersInfo.copy(chatMembers = updatedMembers, online = onlineCount)
    }

    /**
     * Both mappers are forwarded to MembersStateReducer. A mapper left null is passed to the
     * reducer as null.
     */
    internal fun updateMembersInfo(
        state: GroupChatInfoState,
        membersStateMapper: ((MembersShowState) -> MembersState)? = null,
        memberSearchStateMapper: ((MembersShowState) -> MemberSearchState)? = null,
    ) = reduceState(MembersStateReducer(membersStateMapper, memberSearchStateMapper))

    /**
     * New statuses are applied to the members part of the state only; the search state mapper
     * stays null.
     */
    internal fun updatePresences(statuses: List<UserStatus>) =
        updateMembersInfo(currentState, membersStateMapper = UpdateMembersStateAction(this, statuses))

    /**
     * Sets up the full observation for a chat whose start info is known.
     */
    internal fun startChatObservation(chatStartInfo: ChatStartInfo) {
        val startState = chatStartInfo.toViewState()

        // The state is replaced first, so that the variant checks below and the collectors started
        // here all work from the freshly mapped state.
        reduceState(StateReplacer(startState))

        // Every update of the chat's start info is handed to ChatUpdateCollector, which works
        // through this view model.
        startInfoJob = launchOnIO {
            getChatInfoInteractor.getChatStartInfo(chatStartInfo.chatId).collect(
                ChatUpdateCollector(this@GroupChatInfoViewModel)
            )
        }

        // The stored details are applied once before observation starts, so the screen has content
        // before the first emission. A null result is simply skipped.
        detailsJob = launchOnIO {
            getChatInfoInteractor.getChatDetailInfo(chatStartInfo.chatId)
                ?.let { updateChatDetails(it) }

            getChatInfoInteractor.observeChatDetailInfo(chatStartInfo.chatId)
                .collect(ChatDetailsCollector(this@GroupChatInfoViewModel))
        }

        // The member list is observed only for variants that implement MembersShowState.
        if (startState is MembersShowState) {
            observeMembers(
                chatId = startState.commonInfo.chatId,
                parentChatId = startState.commonInfo.parentChatId,
                chatType = startState.commonInfo.chatType
            )
        }

        // Unread-thread observation applies to group chats only. distinctUntilChanged drops
        // repeated equal emissions before MemberCountUpdateJob runs.
        if (startState is ChatMember) {
            if (chatStartInfo.chatType == "group_chat") {
                unreadThreadsJob = chatsDao.observeUnreadThreadsByParentId(chatStartInfo.chatId)
                    .distinctUntilChanged()
                    .onEach(MemberCountUpdateJob(this))
                    .flowOnIO()
                    .launchIn(viewModelScope)
            }

            // Plain channel readers start with the member list NotAvailable, so they get no
            // presence subscription. Every other role registers chat presences first and then
            // starts the observing job.
            if (startState.role != CHANNEL_USER) {
                presencesInteractor.subscribeChatPresences(startState.commonInfo.chatId)
                subscribePresences()
            }
        }
    }

    /**
     * All conditions must hold: stealth mode enabled, a cts members type, and a chat type other
     * than voex_call or global. Channels additionally require admin rights. For example, a channel
     * viewed by a non-admin returns false.
     */
    private fun ChatStartInfo.isStealthModeApplicable(): Boolean {
        return stealthModeInteractor.isStealthModeEnabled()
                && membersType == CONN_TYPE_CTS
                && chatType != "voex_call"
                && (chatType != "channel" || amIAdmin)
                && chatType != "global"
    }

    /**
     * The previous presence job is cancelled before a new one starts. Updates are throttled so
     * that at most the latest value in each 5 000 ms window reaches PresenceUpdater.
     */
    private fun subscribePresences() {
        presencesJob?.cancel()
        presencesJob = presencesInteractor.observe()
            .throttleLatest(5.seconds.inWholeMilliseconds)
            .flowOnIO()
            .onEach(PresenceUpdater(this))
            .launchIn(viewModelScope)
    }

    /**
     * Returns without doing anything unless the current state can show members. The state captured
     * at launch is the one handed to MembersCollector.
     */
    internal fun observeMembers(chatId: String, parentChatId: String?, chatType: String) {
        val state = currentState as? MembersShowState ?: return
        membersJob?.cancel()
        membersJob = launchOnIO {
            getChatInfoInteractor.getChatMembers(
                chatId = chatId,
                chatType = chatType,
                parentChatId = parentChatId,
            ).collect(MembersCollector(state, this@GroupChatInfoViewModel))
        }
    }

    /**
     * Copies the fields shared by every state variant into ChatCommonInfo.
     */
    internal fun ChatStartInfo.toChatCommonInfo(): ChatCommonInfo {
        with(this) {
            return ChatCommonInfo(
                chatId = chatId,
                avatarHash = avatarHash,
                chatType = chatType,
                name = name,
                avatarInitials = avatarInitials,
                membersType = membersType,
                myConnectionType = myConnectionType,
                avatarUrl = avatarUrl,
                membersTypeIcon = membersTypeIcon,
                isNotificationEnabled = isNotificationEnabled,
                isOpenChat = isOpenChat,
                parentChatId = parentChatId,
                parentIsActive = parentIsActive,
            )
        }
    }

    /**
     * The branches are checked in order and the first match wins, so Joining takes precedence over
     * Thread, Thread over Left, and Left over membership.
     */
    private fun ChatStartInfo.toViewState(): GroupChatInfoState {
        val commonInfo = this.toChatCommonInfo()
        return when {
            // An open chat the user has left is offered for joining, but only when it is not a
            // thread.
            isOpenChat && isLeft && parentChatId == null -> {
                Joining(commonInfo = commonInfo)
            }
            // A thread stays a Thread while the user is in it, or when it is open. A thread that
            // was left and is not open falls through to Left. isSubscribed mirrors isActive.
            parentChatId != null && (!isLeft || isOpenChat) -> Thread(
                commonInfo = commonInfo,
                chatMembersState = MembersState.Updating,
                memberSearchState = MemberSearchState.Idle,
                isSubscribed = isActive
            )
            // Left also covers ended calls, even when the user never left them.
            isLeft || isEndedCall -> Left(commonInfo = commonInfo)
            else -> {
                // Voice calls map like group chats, and global chats always map to CHANNEL_USER
                // whatever the admin flag. Any unlisted chat type becomes UNKNOWN.
                val role: MemberRole = when (chatType to amIAdmin) {
                    "voex_call" to true -> GROUP_ADMIN
                    "voex_call" to false -> GROUP_USER
                    "group_chat" to true -> GROUP_ADMIN
                    "group_chat" to false -> GROUP_USER
                    "channel" to true -> CHANNEL_ADMIN
                    "channel" to false -> CHANNEL_USER
                    "global" to true,
                    "global" to false -> CHANNEL_USER
                    else -> UNKNOWN
                }

                // The flag is true when conferences are supported and the members type is not rts.
                // It is stored in the state as isConferenceFeatureAvailable.
                val shouldCheckBanStatus = featureToggleManager.isConferenceSupported()
                        && commonInfo.membersType != CONN_TYPE_RTS

                // Channel readers get members and search NotAvailable instead of Updating and
                // Idle, and isGroupCall is not set.
                if (role == CHANNEL_USER) {
                    ChatMember(
                        commonInfo = commonInfo,
                        role = role,
                        chatMembersState = MembersState.NotAvailable,
                        memberSearchState = MemberSearchState.NotAvailable,
                        stealthModeEnabled = isStealthModeApplicable(),
                        isConferenceFeatureAvailable = shouldCheckBanStatus,
                        threadsEnabled = threadEnabled,
                        isThreadsFeatureEnabled = featureToggleManager.isThreadSupported(),
                    )
                } else {
                    ChatMember(
                        commonInfo = commonInfo,
                        role = role,
                        chatMembersState = MembersState.Updating,
                        memberSearchState = MemberSearchState.Idle,
                        isConferenceFeatureAvailable = shouldCheckBanStatus,
                        stealthModeEnabled = isStealthModeApplicable(),
                        isGroupCall = chatType == "voex_call",
                        threadsEnabled = threadEnabled,
                        isThreadsFeatureEnabled = featureToggleManager.isThreadSupported(),
                    )
                }
            }
        }
    }

    /**
     * Loading all messages is cancelled from a coroutine because cancelAndJoin suspends. Presences
     * are unsubscribed for any state that carries commonInfo.
     */
    override fun onCleared() {
        super.onCleared()
        launchOnIO {
            loadMessagesJob?.cancelAndJoin()
        }
        (currentState as? ChatCommonState)?.let {
            presencesInteractor.unsubscribeChatPresences(it.commonInfo.chatId)
        }
    }

    /**
     * Intents are ignored until the state carries commonInfo, so nothing runs while the screen is
     * still in a start state.
     */
    override fun handleIntent(intent: GroupChatInfoIntent) {
        val state = currentState
        if (state !is ChatCommonState) return

        when (intent) {
            OnShowFullDescriptionClick -> {
                sendEffect(ChatDescriptionFactory(state, intent))
            }
            OnChatSearchClick -> {
                sendEffect { GroupChatInfoEffect.ReturnToChatForSearch }
            }
            OnRoutingClick -> {
                sendEffect(OpenChatRoutingEffect(state))
            }
            OnThreadsClick -> {
                sendEffect(ChatThreadsNavigation(state))
            }
            is OnSharedMediaClick -> {
                sendEffect(OpenSharedMediaFactory(state))
            }
            is OnNotificationToggle -> launchOnIO { toggleNotifications(state) }
            is OnStealthModeClick -> {
                sendEffect(StealthSettingsFactory(state))
            }
            OnLoadAllMessagesClick -> {
                // Loading the full history is allowed only for member, left and thread states.
                // Joining does nothing. The Loading state is reduced before the job starts.
                if (state is ChatMember || state is Left || state is Thread) {
                    reduceState(LoadMessagesStateReducer(LoadMessagesState.Loading))
                    loadMessagesJob = launchOnIO { loadAllMessagesCoroutine(state) }
                }
            }
            OnCancelLoadAllMessagesClick -> {
                // The job is cancelled from a coroutine because cancelAndJoin suspends.
                launchOnIO {
                    loadMessagesJob?.cancelAndJoin()
                }
            }
            is OnViewAvatarClick -> sendEffect(ViewAvatarFactory(state))
            is OnJoinChatClick -> {
                // Joining is possible only from the Joining state. After a successful request, the
                // joining state is reset and the screen closed.
                if (state is Joining) {
                    reduceState(GroupChatInfoOperationReducer())
                    launchOnIO {
                        runCatching {
                            with(state.commonInfo) {
                                catalogInteractor.sendChatJoinRequest(chatId)
                                reduceState(JoiningResetReducer(state))
                                sendEffect(CloseScreenFactory)
                            }
                        }.onFailure { error ->
                            if (!catchJoinChatException(error)) {
                                sendEffect(JoinErrorFactory(this@GroupChatInfoViewModel, error))
                            }
                        }

                        // runCatching catches every failure, so stopOperation runs after both
                        // success and failure.
                        stopOperation()
                    }
                }
            }
            is OnEncryptChangeConfirm -> launchOnIO {
                startOperation()
                runCatching {
                    with(state.commonInfo) {
                        // Enabling encryption disables shared history, and disabling it enables
                        // shared history. Any failure shows the network-error snackbar.
                        if (intent.enable) {
                            updateChatInteractor.disableSharedHistory(chatId)
                        } else {
                            updateChatInteractor.enableSharedHistory(chatId)
                        }
                    }
                }.onFailure { error ->
                    sendEffect {
                        ShowSnackbarExtEffect.ShareError(
                            errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(error),
                            text = R.string.group_chat_info_error_network_error
                        )
                    }
                }
                stopOperation()
            }
            OnLeaveThreadClick -> {
                // The thread unsubscribe action runs on IO with the state captured at intent time.
                launchOnIO { UnsubscribeThreadAction(state) }
            }
            OnJoinThreadClick -> {
                launchOnIO { JoinAndSubscribeThreadAction(state) }
            }
            OnChatLeaveClick -> {
                sendEffect(LeaveChatConfirmFactory(state))
            }
            // The leave request is awaited before JoinStateReducer runs, so the state changes only
            // after the server accepted it. Errors go to ShareErrorFactory, and the operation flag
            // is always cleared in finally.
            OnChatLeaveConfirm -> launchOnIO {
                startOperation()
                try {
                    val chatId = state.commonInfo.chatId
                    val completable = deleteAndLeaveChatInteractor.leave(chatId)
                    completable.await()
                    reduceState(JoinStateReducer)
                } catch (throwable: Exception) {
                    sendEffect(ShareErrorFactory(state, throwable))
                } finally {
                    stopOperation()
                }
            }
            OnDeleteAllMessagesClick -> {
                sendEffect(DeleteMessagesConfirmFactory)
            }
            // Channels get the channel wording for both title and message, and every other chat
            // type gets the chat wording.
            OnDeleteChatClick -> {
                (currentState as? ChatCommonState)?.commonInfo?.let { commonInfo ->
                    val isChannel = commonInfo.chatType == "channel"
                    sendEffect(
                        DeleteChatConfirmFactory(
                            titleResId = if (isChannel) {
                                R.string.chat_list_msg_delete_channel_confirm_title
                            } else {
                                R.string.chat_list_msg_delete_chat_confirm_title
                            },
                            messageResId = if (isChannel) {
                                R.string.chat_list_msg_delete_channel_confirm
                            } else {
                                R.string.chat_list_msg_delete_chat_confirm
                            },
                            info = commonInfo,
                        )
                    )
                }
            }
            is OnDeleteChatComplete -> {
                // The main screen opens only after the delete completes. Any failure produces
                // DeleteChatErrorFactory instead.
                launchOnIO {
                    runCatching {
                        deleteAndLeaveChatInteractor.delete(intent.chatId).await()
                        sendEffect(OpenMainScreenFactory)
                    }.onFailure {
                        sendEffect(DeleteChatErrorFactory)
                    }
                }
            }
            // Clears the chat's messages with the operation flag raised. Errors are reported
            // through DeleteMessagesErrorFactory.
            OnDeleteAllMessagesConfirm -> launchOnIO {
                startOperation()
                try {
                    deleteAndLeaveChatInteractor.clearMessages(state.commonInfo.chatId)
                        .await()
                } catch (throwable: Exception) {
                    sendEffect(DeleteMessagesErrorFactory(throwable))
                } finally {
                    stopOperation()
                }
            }
            OnDebugInfoClick -> {
                sendEffect(DebugInfoFactory(state))
            }
            is OnMemberSearchCancel -> {
                // The search state goes back to Idle and the keyboard is hidden.
                updateMembersInfo(
                    state = currentState,
                    memberSearchStateMapper = MembersIdleReducer,
                )
                sendEffect(HideSearchKeyboardFactory)
            }
            is OnMemberSearchClick -> {
                // The search is switched to its active state and the keyboard is shown.
                updateMembersInfo(
                    state = currentState,
                    memberSearchStateMapper = ActiveMemberSearchReducer,
                )
                sendEffect { GroupChatInfoEffect.ShowSearchKeyboard }
            }
            is OnMemberSearchInput -> when (val currentState = currentState) {
                is MembersShowState -> {
                    // Input is ignored while search is Idle, that is, before OnMemberSearchClick
                    // or after cancel.
                    if (currentState.memberSearchState !is MemberSearchState.Idle) {
                        val membersState = currentState.chatMembersState
                        val memberSearchState = currentState.memberSearchState
                        when {
                            // Blank input stops any running search and returns to the active state
                            // without results.
                            intent.searchString.isBlank() -> {
                                memberSearchJob?.cancel()
                                updateMembersInfo(
                                    state = currentState,
                                    memberSearchStateMapper = ActiveMemberSearchReducer,
                                )
                            }
                            // With no loaded member list there is nothing to search, so the input
                            // is dropped.
                            membersState !is MembersState.Loaded -> {
                                // ignore it
                            }
                            // A search runs only for new text. For example, receiving "an" twice
                            // while already Searching "an" starts nothing the second time.
                            memberSearchState !is MemberSearchState.Searching ||
                                    memberSearchState.textForSearch != intent.searchString -> {
                                updateMembersInfo(
                                    state = currentState,
                                    memberSearchStateMapper = SearchMembersReducer(
                                        searchQuery = intent.searchString,
                                    ),
                                )
                                // The previous search is cancelled before the new one starts, so
                                // results cannot arrive out of order.
                                memberSearchJob?.cancel()
                                memberSearchJob = launchOnIO {
                                    searchMembersCoroutine(
                                        intent.searchString,
                                        membersState
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    // ignore it
                }
            }
            OnAddUserClick -> sendEffect {
                GroupChatInfoEffect.OpenAddUserScreen(chatId = state.commonInfo.chatId, chatType = state.commonInfo.chatType)
            }
            is OnMemberClick -> when (state) {
                is MembersShowState -> {
                    // Tapping your own entry opens your profile. Any other member opens the member
                    // menu built from the current state.
                    if (intent.member.isMe) {
                        sendEffect { GroupChatInfoEffect.OpenUserProfile }
                    } else {
                        sendEffect(MemberMenuBuilder(intent, state, this))
                    }
                }
                else -> {
                    // ignore it
                }
            }
            is OnMemberContactClick -> {
                sendEffect(OpenContactCardEffect(intent, state))
            }
            is OnMemberSendMessage -> launchOnIO {
                // The personal chat with the member is resolved, and the screen is loaded with up
                // to 5 attempts 500 ms apart while errors match ChatNotFoundPredicate. Any other
                // error, or the last retry, ends in ShareErrorEffect.
                startOperation()
                try {
                    val starterSingle = with(intent.member) {
                        createChatInteractor.returnPersonalChatByUserKind(huid, userKind)
                    }
                    val screen = retryWithDelay(
                        delayMills = 500L,
                        maxCount = 5,
                        throwablePredicate = ChatNotFoundPredicate,
                        job = StarterScreenLoader(this@GroupChatInfoViewModel, starterSingle)
                    )
                    sendEffect { GroupChatInfoEffect.OpenChat(screen) }
                } catch (e: Exception) {
                    sendEffect(ShareErrorEffect(e))
                } finally {
                    stopOperation()
                }
            }
            is OnJoinConferenceClick -> {
                // An active room call returns to the call, while any other active call asks the
                // user to hang up. A call still joining returns only if its host chat's room is a
                // VOEX_ROOM. Otherwise, a conference is started for this chat's call id.
                sendEffect {
                    when (val roomState = roomController.getState().roomState) {
                        is RoomState.Active -> {
                            if (roomState.type == VoexCallType.ROOM) {
                                GroupChatInfoEffect.ReturnToActiveCall
                            } else {
                                ShowToastExtEffect.Default(R.string.conference_need_hangup)
                            }
                        }
                        is RoomState.Joining -> {
                            val room = activeRoomsData.rooms.values.firstOrNull {
                                it.hostChatId == roomState.joiningMeta.hostChatId
                            }

                            if (room?.callType == ActiveRoomCallType.VOEX_ROOM) {
                                GroupChatInfoEffect.ReturnToActiveCall
                            } else {
                                ShowToastExtEffect.Default(R.string.conference_need_hangup)
                            }
                        }
                        else -> {
                            GroupChatInfoEffect.StartVoexCall(
                                data = CallStarterData.Conference(
                                    callId = activeConferencesInteractor
                                        .getConferenceCallIdByGroupChatId(
                                            (state as ChatCommonState).commonInfo.chatId
                                        ),
                                    groupChatId = (state as ChatCommonState).commonInfo.chatId,
                                )
                            )
                        }
                    }
                }
            }
            is OnMemberVoexCall -> launchOnIO {
                // The member's personal chat is resolved before the call effect is built. Errors
                // show ShareErrorEffect.
                startOperation()
                try {
                    val starterSingle = with(intent.member) {
                        createChatInteractor.returnPersonalChatByUserKind(huid, userKind)
                    }
                    sendEffect(StartVoexCallEffect(starterSingle, intent))
                } catch (error: Exception) {
                    sendEffect(ShareErrorEffect(error))
                } finally {
                    stopOperation()
                }
            }
            is OnMemberSetAdminClick -> launchOnIO {
                // The confirmation message is sent only after the server call completes. Failures
                // show the network-error snackbar.
                startOperation()
                try {
                    val chatId = state.commonInfo.chatId
                    val memberHuid = intent.member.huid
                    updateChatInteractor.addAdmin(chatId, memberHuid).await()
                    sendEffect(MadeAdminMessageEffect(intent))
                } catch (e: Exception) {
                    sendEffect(NetworkErrorSnackbar(e))
                } finally {
                    stopOperation()
                }
            }
            is OnMemberUnsetAdminClick -> launchOnIO {
                // Removing admin rights follows the same pattern as setting them: await, confirm,
                // and report errors through the snackbar.
                startOperation()
                try {
                    updateChatInteractor.removeAdmin(
                        state.commonInfo.chatId,
                        intent.member.huid
                    ).await()
                    sendEffect(RemovedAdminMessageEffect(intent))
                } catch (e: Exception) {
                    sendEffect(NetworkErrorSnackbar(e))
                } finally {
                    stopOperation()
                }
            }
            is OnMemberRemove -> launchOnIO {
                // The removal is awaited before the toast is shown. Failures use the snackbar
                // specific to member removal.
                startOperation()
                try {
                    updateChatInteractor.removeUserFromChat(
                        chatId = state.commonInfo.chatId,
                        huid = intent.member.huid
                    ).await()
                    sendEffect(UserRemovedToast)
                } catch (e: Exception) {
                    sendEffect(RemoveMemberNetworkErrorSnackbar(e))
                } finally {
                    stopOperation()
                }
            }
            // The effect is built from currentState when it is sent, so the menu reflects the
            // latest state.
            OnOptionMenuCreated -> sendEffect {
                GroupChatInfoEffect.UpdateOptionsMenu(currentState)
            }
            is OnStartInfo -> Unit
            is OnStart -> Unit
            // Editing opens only for members whose chat details are already loaded. In every other
            // case the click is ignored.
            OnEditChatClick -> {
                val currentStateChatMember = currentState as? ChatMember
                val currentChatDetailsState = currentStateChatMember?.chatDetailsState
                val castedChatDetailsState = currentChatDetailsState as? ChatDetailsState.Loaded
                if (currentStateChatMember != null && castedChatDetailsState != null) {
                    sendEffect(
                        EditChatScreenEffect(
                            member = currentStateChatMember,
                            loaded = castedChatDetailsState,
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the limit to MemberReducer in sortAndReduceMembersToState.
         */
        const val MAX_MEMBERS_GROUP = 128
        /**
         * Compared against membersType and connection type for the call menu item and for stealth
         * mode.
         */
        const val CONN_TYPE_CTS = "cts"
        /**
         * Conference availability is off for chats whose members type equals this value.
         */
        const val CONN_TYPE_RTS = "rts"
    }
}
