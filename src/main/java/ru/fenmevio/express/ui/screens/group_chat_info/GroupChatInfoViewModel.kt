package ru.fenmevio.express.ui.screens.group_chat_info

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.exceptions.ChatNotFoundException

class GroupChatInfoViewModel(
    val chatId: String,
    val isThread: Boolean,
    private val isQuestUserTemporary: Boolean,
    interactor: IGroupChatInfoInteractor = Injector.groupChatInfoInteractor,
    sharingInteractor: ILinkSharingInteractor = Injector.linkSharingInteractor,
    stickerInteractor: IStickerInteractor = Injector.stickerInteractor,
    chatNotificationsInteractor: INotificationsInteractor = Injector.notificationsInteractor,
    private val chatStarterInteractor: ChatStarter = Injector.chatStarterInteractor,
    private val router: INavigationEcosystem = Injector.router,
    private val presencesInteractor: IPresencesInteractor = Injector.presencesInteractor,
    private val imagePickUpComponent: ImagePickUpComponent = Injector.imagePickUpComponent,
    private val cameraPickUpComponent: CameraPickUpComponent = Injector.cameraPickUpComponent,
    private val videoCallUtils: VoexCallUtils = VoexCallUtils(Injector.callsManager),
    private val voexConfig: VoexConfig,
    isVoexCallEnabled: Boolean,
    eventbus: IEventBus = Injector.eventBus,
) : BaseTopPanelHolderViewModelT<GroupChatInfoState, GroupChatInfoIntent, GroupChatInfoEffect, ShowSnackbarExtEffect>(
    GroupChatInfoState.Loading(ChatCommonInfo.getDefaultInfo(chatId, isQuest = false, isThread = isThread))
), IGroupChatInfoInteractor by interactor,
    ILinkSharingInteractor by sharingInteractor,
    IStickerInteractor by stickerInteractor,
    INotificationsInteractor by chatNotificationsInteractor {

    // This is read once from the initial Loading state and is not updated by later states.
    private val isCurrentUserGuest = state.commonInfo.userKind == UserKinds.GUEST
    // This is kept outside the reduced state. It is changed only by the chunk-loaded handler and
    // by the depth choice.
    private var loadMessagesState: LoadMessagesState = LoadMessagesState.Idle

    override var imagePickFlow = imagePickUpComponent.registerUiComponent()

    private var presencesSubscription: Job? = null

    override var cameraPickFlow: Flow<Capture?> = cameraPickUpComponent.registerUiComponent()

    init {
        viewModelScope.launch {
            // The chunk-loaded event moves Idle to Loaded with no depth and moves Loading back to
            // Idle. Loaded and NotAvailable stay as they are.
            eventbus.on<LatestMessagesChunkLoaded, Unit> {
                when (loadMessagesState) {
                    LoadMessagesState.Idle -> loadMessagesState = LoadMessagesState.Loaded(loadingDepth = null)
                    is LoadMessagesState.Loading -> loadMessagesState = LoadMessagesState.Idle
                    else -> { /* do nothing */ }
                }
                // After the event the search is re-run. It runs with an empty term when the state
                // ended Idle (including the Loading case), otherwise with the latest pending term.
                onSearchChanged(if (loadMessagesState == LoadMessagesState.Idle) "" else pendingSearchSubject.value)
            }

        }
        viewModelScope.launch {
            presencesInteractor.members
                .flatMapLatest {
                    it?.flow ?: flowOf(emptyList())
                }
                .collectLatest {
                    updatePresences(it)
                }
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModelScope.launch {
            getChatInfo(chatId)
                .collect {
                    when (it) {
                        is ProzzarkaResult.Success -> {
                            val membersState = currentState.membersShowState
                            val info = it.result
                            // Fresh chat info is merged with the members view. Offline keeps the
                            // quest, verified and connection fields. Online also keeps
                            // verifiedOrBlocked and passes the admin flag and user kind. Any other
                            // state keeps only the user kind.
                            val commonInfo = when (membersState) {
                                is MembersShowState.Offline -> info.toChatCommonInfo()
                                    .copy(
                                        isQuest = membersState.commonInfo.isQuest,
                                        showVerifiedMark = membersState.commonInfo.showVerifiedMark,
                                        showVerifiedBorder = membersState.commonInfo.showVerifiedBorder,
                                        connectionType = membersState.commonInfo.connectionType
                                    )
                                is MembersShowState.Online -> info.toChatCommonInfo(
                                    membersState.commonInfo.isAdmin,
                                    currentState.commonInfo.userKind
                                )
                                    .copy(
                                        verifiedOrBlocked = membersState.commonInfo.verifiedOrBlocked,
                                        isQuest = membersState.commonInfo.isQuest,
                                        showVerifiedMark = membersState.commonInfo.showVerifiedMark,
                                        showVerifiedBorder = membersState.commonInfo.showVerifiedBorder,
                                        connectionType = membersState.commonInfo.connectionType
                                    )
                                else -> info.toChatCommonInfo(
                                    userKind = currentState.commonInfo.userKind
                                )
                            }
                            // A temporary quest user with no connection gets the guest info state
                            // in place of whatever state was shown.
                            if (isQuestUserTemporary && commonInfo.connectionType == ChatConnectionType.NoConnection) {
                                reduceState {
                                    GroupChatInfoState.GuestUserInfo(commonInfo)
                                }
                            } else {

                                // Loaded keeps its members data and only swaps commonInfo. Loading
                                // becomes Loaded with a member built from the loading info. Error
                                // and guest states are left untouched.
                                reduceState {
                                    when (val tempState = this) {
                                        is GroupChatInfoState.Loaded -> tempState.copy(
                                            commonInfo = commonInfo
                                        )
                                        is GroupChatInfoState.Loading -> GroupChatInfoState.Loaded(
                                            commonInfo = commonInfo,
                                            member = (tempState.commonInfo
                                                .run {
                                                    ChatCommonState(
                                                        this.chatId,
                                                        this.title,
                                                        this.subtitle,
                                                        this.qrUrl,
                                                        this.connectionType,
                                                    )
                                                })
                                        )
                                        else -> tempState
                                    }
                                }

                                true
                            }
                        }
                        is ProzzarkaResult.Failure.Local -> {
                            // Each failure kind maps to its own error state, which the trailing
                            // run reduces into.
                            GroupChatInfoState.LocalError
                        }
                        is ProzzarkaResult.Failure.Remote -> {
                            GroupChatInfoState.ServerError
                        }
                        is ProzzarkaResult.Failure.Network -> {
                            GroupChatInfoState.NetworkError
                        }
                    }.run {
                        reduceState { this }
                        BaseTopPanelHolderViewModelT.NOTHING_ON_STICYERS_STATE_LOADED
                    }
                }
        }

        if (isThread) {
            // The members state is read once, before collecting starts. Later emissions test this
            // snapshot, not the current state.
            val membersState = currentState.membersShowState
            viewModelScope.launch {
                getMembersInfo(chatId)
                    .collect { info ->
                        if (membersState.commonInfo.isThread && membersState.commonInfo.chatType != "channel") {
                            presencesInteractor.subscribeChatPresences(chatId)
                            subscribePresences()
                        }
                        updateMembersInfo(
                            currentState,
                            UpdateMembersInfoLambda(info, this@GroupChatInfoViewModel),
                            UpdateSearchResultsLambda(this@GroupChatInfoViewModel, info)
                        )
                    }
            }
            // A loaded chat with an online members list keeps its admin flag while members reload.
            // Any other state is replaced by a Loading state marked as a thread.
            currentState.let {
                if (it is GroupChatInfoState.Loaded && it.membersShowState is MembersShowState.Online) {
                    reduceState {
                        MembersShowState.LoadingMembers(
                            commonInfo = it.commonInfo.toChatCommonInfo(
                                isAdmin = it.membersShowState.commonInfo.isAdmin,
                                userKind = it.commonInfo.userKind
                            ).copy(isThread = isThread)
                        ).run {
                            it.copy(
                                membersShowState = this,
                                commonInfo = when (val commonInfo = it.commonInfo) {
                                    is ChatCommonInfo.ChatInfo -> commonInfo.copy(isThread = isThread)
                                    is ChatCommonInfo.MembersUpdateState -> commonInfo.copy(isThread = isThread)
                                }
                            )
                        }
                    }
                } else {
                    reduceState {
                        MembersShowState.LoadingMembers(
                            commonInfo = this.commonInfo.toChatCommonInfo().copy(isThread = isThread)
                        ).run {
                            GroupChatInfoState.Loading(
                                commonInfo = when (val commonInfo = this.commonInfo) {
                                    is ChatCommonInfo.ChatInfo -> commonInfo.copy(isThread = isThread)
                                    is ChatCommonInfo.MembersUpdateState -> commonInfo.copy(isThread = isThread)
                                },
                                membersShowState = this
                            )
                        }
                    }
                }
            }

        }
    }

    // The description is blanked when it equals the title, so the same text is not shown twice.
    private fun GroupInfo.toChatCommonInfo(
        isAdmin: Boolean = false,
        userKind: String
    ): ChatCommonInfo {

        return ChatCommonInfo(
            chatId = chatId,
            chatName = title,
            qrUrl = qr,
            description = if (title == description) {
                ""
            } else description,
            images = listOfNotNull(avatarUrl, name, emoji),
            publicLink = sharedLink,
            chatType = chatType ?: "",
            isAdmin = isAdmin,
            chatLibraryId = chatLibraryId,
            myConnectionType = connectionType,
            isHiddenCallsEnable = hiddenCallsEnable,
            userKind = userKind,
            isThread = isThread
        )
    }

    private val pendingSearchSubject = MutableStateFlow("")

    @FlowPreview
    override fun initRx() {
        super.initRx()
        // Rapid typing is throttled to one search per 350 window, keeping the latest term. catch
        // swallows errors, which ends the search flow.
        pendingSearchSubject.throttleLatest(350)
            .onEach {
                onSearchChanged(it)
            }
            .catch { }
            .launchIn(this)
    }

    override fun reduce(
        state: GroupChatInfoState,
        intent: GroupChatInfoIntent
    ): Change<GroupChatInfoState, GroupChatInfoEffect> {
        return when (intent) {
            is GroupChatInfoIntent.OnMemberLeaveResult -> onMemberLeaveResult(state, intent.result)
            is GroupChatInfoIntent.OnMemberToAdminResult -> onMemberToAdminResult(
                state,
                intent.result
            )
            is GroupChatInfoIntent.OnMemberDeleteConfirm -> onMemberDeleteConfirm(
                state,
                intent.result
            )
            is GroupChatInfoIntent.OnMemberLeaveConfirm -> onMemberLeaveConfirm(state, intent.result)
            is GroupChatInfoIntent.OnQrClick ->
                QrCodeCreatingState(state).run {
                    // Clicking the QR resets the creating flag and then re-requests chat info
                    // through the same reducer.
                    qrState = qrState.copy(isCreating = false)
                    reduce(this, GroupChatInfoIntent.RequestChatInfo)
                }
            is GroupChatInfoIntent.OnUnmuteTimerResult -> onUnmuteTimerResult(state, intent)
            is GroupChatInfoIntent.OnAddressBookSyncResult -> onAddressBookSyncResult(
                state,
                intent
            )
            is GroupChatInfoIntent.RequestUpdateName ->
                intent(SetGettingImageEffect(false))
            is GroupChatInfoIntent.ApplySearch -> onApplySearch(state, intent)
            is GroupChatInfoIntent.OnShowMemberChatStarterResult -> onShowMemberChatStarterResult(
                state,
                intent.result
            )
            is GroupChatInfoIntent.OnJoinButtonClick -> onJoinButtonClick(state)
            // The state must be a ChatCommonState here, otherwise the cast throws. The same
            // applies to the other ChatCommonState casts.
            GroupChatInfoIntent.OnSetAutoremoveClick -> {
                setAction(
                    SetAutoremoveActionFull(
                        (state as ChatCommonState).commonInfo.chatId,
                        (state as ChatCommonState).commonInfo.chatType
                    )
                )
            }
            GroupChatInfoIntent.OnLeaveChatForSearch -> onLeaveChatForSearch(state)
            GroupChatInfoIntent.OnSpeakerClick -> toggleUnmuted(state)
            GroupChatInfoIntent.OnSpeakerLongClick -> showChangeMuteTimePeriod(state)
            GroupChatInfoIntent.OnSpeakerTimerResult -> onUnmuteTimerResult(state, GroupChatInfoIntent.OnSpeakerTimerResult)
            is GroupChatInfoIntent.OnMemberVoexCall -> {
                val chatId = state.commonInfo.chatId
                // Any exception thrown while building the call effect is shown as a server-error
                // snackbar.
                try {
                    effect {
                        GroupChatInfoEffect.StartVoexCall(
                            CallStarterData.Room(
                                chatId,
                                listOf(intent.member.huid),
                                type = CallStarterData.Room.Type.ONE_TO_ONE
                            )
                        )
                    }
                } catch (e: Exception) {
                    extEffect {
                        ShowSnackbarExtEffect.ShareError(
                            R.string.server_error,
                            ShowSnackbarExtEffect.ErrorBody.Cause(e)
                        )
                    }
                }
            }
            is GroupChatInfoIntent.ShowChatMembers -> {
                // Destructuring is positional, so these names bind to commonInfo's first six
                // component functions in declaration order. Reordering those properties silently
                // changes what each variable holds.
                val (id, isQuest, verifiedOrBlocked, showVerifiedMark, showVerifiedBorder, isThread) = state.commonInfo
                MembersShowState.Online(
                    commonInfo = state.commonInfo.toChatCommonInfo()
                ).run {
                    reduceState {
                        when (this) {
                            is GroupChatInfoState.Loaded -> this.copy(
                                membersShowState = MembersShowState.LoadingMembers(
                                    commonInfo = copy(
                                        chatId = id,
                                        isQuest = isQuest,
                                        verifiedOrBlocked = verifiedOrBlocked,
                                        showVerifiedMark = showVerifiedMark,
                                        showVerifiedBorder = showVerifiedBorder
                                    )
                                )
                            )
                            is GroupChatInfoState.Loading -> GroupChatInfoState.Loading(
                                commonInfo = state.commonInfo,
                                membersShowState = MembersShowState.LoadingMembers(
                                    commonInfo = copy(
                                        chatId = id,
                                        isQuest = isQuest,
                                        verifiedOrBlocked = verifiedOrBlocked,
                                        showVerifiedMark = showVerifiedMark,
                                        showVerifiedBorder = showVerifiedBorder
                                    )
                                )
                            )
                            else -> this
                        }
                    }
                }
            }
            is GroupChatInfoIntent.ShowLoadMessagesDepthChooser -> {
                effect<GroupChatInfoState, GroupChatInfoEffect>(GroupChatInfoEffect.OpenLoadMessagesDepthChooser(
                    loadMessagesState
                ))
            }
            is GroupChatInfoIntent.OnMessagesDepthChosen -> {
                // Choosing Loaded only records the state and switches to the chunk view, without
                // any API call.
                when (intent.chosenTimeLimit) {
                    TimeLimit.LoadingMessagesLimit.Loaded -> {
                        loadMessagesState = LoadMessagesState.Loaded(null)
                        reduceState { GroupChatInfoState.LoadChunkOfMessages }
                    }
                    else -> {
                        // Loading is set before the history request, so the chunk-loaded event
                        // handler turns it back to Idle when data arrives.
                        loadMessagesState = LoadMessagesState.Loading
                        combinedTransferOut(
                            reduceState { GroupChatInfoState.LoadFullOfMessages },
                            setApiAction(
                                LoadChatHistoryApiAction(
                                    chatId = state.commonInfo.chatId,
                                    startFrom = when (intent.chosenTimeLimit) {
                                        // Week and Month compute a start date from now, and All
                                        // passes no start date. The Loaded branch below cannot be
                                        // reached because the outer when already handles it; it
                                        // keeps this when exhaustive.
                                        TimeLimit.LoadingMessagesLimit.Week -> Date().getWeekAgo()
                                        TimeLimit.LoadingMessagesLimit.Month -> Date().getMonthAgo()
                                        TimeLimit.LoadingMessagesLimit.All -> null
                                        TimeLimit.LoadingMessagesLimit.Loaded ->
                                            throw IllegalArgumentException("Loaded messages limit should not be handled without archive support")
                                    }
                                )
                            )
                        )
                    }
                }
            }
            GroupChatInfoIntent.RequestFullChunkMessagesDownloadDepth -> {
                effect<GroupChatInfoState, GroupChatInfoEffect>(GroupChatInfoEffect.OpenLoadMessagesDepthChooser(
                    LoadMessagesState.Loading
                ))
            }
            GroupChatInfoIntent.RequestChunkMessageDownloadDepth -> {
                effect<GroupChatInfoState, GroupChatInfoEffect>(GroupChatInfoEffect.OpenLoadMessagesChunkDepthChooser)
            }
            GroupChatInfoIntent.OnStartVoexCall -> onStartVoexCall(state)
            GroupChatInfoIntent.OnSearchBack -> {
                // OnSearchBack requires an Online members view, otherwise the cast throws. It
                // clears results but keeps searchMode, unlike OnCancelMembersSearch, which also
                // resets the mode.
                val membersState = state.membersShowState as MembersShowState.Online
                state.updateMembersState(
                    membersShowState = membersState.copy(
                        searchState = MemberSearchState.NotActive,
                        searchResults = listOf()
                    )
                )
            }
            GroupChatInfoIntent.ShareProfile ->
                effect(GroupChatInfoEffect.ShowShareAccountContactBottomSheetDialog(userName = state.commonInfo.chatName))
            GroupChatInfoIntent.ShowInviteScreen -> compoundEffect(InviteScreenEffectBuilder(this))
            is GroupChatInfoIntent.OnChatNotificationSwitched ->
                setApiAction(SetNotificationEnabledApiAction(chatId = chatId, value = intent.value))
            is GroupChatInfoIntent.OnSendClick -> effect(
                GroupChatInfoEffect.OpenChat(
                    Screen.OpenChatScreen(with = state.commonInfo.chatId, recipientName = state.commonInfo.chatName)
                )
            )
            GroupChatInfoIntent.OnCancelMembersSearch -> {
                val membersState = state.membersShowState as MembersShowState.Online
                state.updateMembersState(
                    membersShowState = membersState.copy(
                        searchState = MemberSearchState.NotActive,
                        searchResults = listOf(),
                        searchMode = SearchMode.MEMBERS_LIST_DEFALT
                    )
                )
            }
            GroupChatInfoIntent.OnAddUserClick -> effect {
                GroupChatInfoEffect.OpenAddUserScreen(
                    (state as ChatCommonState).commonInfo.chatId,
                    (state as ChatCommonState).commonInfo.chatType
                )
            }

            GroupChatInfoIntent.RequestVerify -> {
                setApiAction(OpenVerifyScreenApiAction(chatId, (state as ChatCommonState).commonInfo.chatName))
            }
            GroupChatInfoIntent.SetChatAdmin -> setApiAction((state as ChatCommonState).commonInfo.let {
                // The chat must have a public link here; publicLink!! throws on null.
                SetChatAdmin(it.chatId, it.publicLink!!)
            })

            GroupChatInfoIntent.UncheckQrCopy -> {
                reduceState {
                    QrCodeCreatingState(state).run {
                        qrState = qrState.copy(isCreating = false)
                        qrState.copy(isQrCopied = false)
                    }
                }
            }
            GroupChatInfoIntent.LeaveChat -> onLeaveChat(state)
            is GroupChatInfoIntent.NotificationTimeSelected -> {
                // The singular and plural time-selected intents both route to the same mute
                // update.
                reduce(
                    state,
                    GroupChatInfoIntent.OnUpdateMuteNotification(
                        notificationTimeMuted = intent.timeMuted
                    )
                )
            }
            is GroupChatInfoIntent.NotificationsTimeSelected -> {
                reduce(
                    state,
                    GroupChatInfoIntent.OnUpdateMuteNotification(
                        notificationTimeMuted = intent.timeMuted
                    )
                )
            }
            is GroupChatInfoIntent.JoinToChat -> {
                reduceState {
                    val membersState = state.membersShowState

                    // Joining is only valid with an Offline or Online members view; any other
                    // state throws. Offline must hold ChatCommonInfo.ChatInfo, or the cast throws.
                    when (membersState) {
                        is MembersShowState.Offline ->
                            (membersState.commonInfo as
                                        ChatCommonInfo.ChatInfo).copy(isMember = true, isMembersUpdate = true)
                        is MembersShowState.Online ->
                            membersState.commonInfo.copy(isMember = true, isMembersUpdate = true)
                        else -> throw IllegalStateException("Join operation in unsupported members show state")
                    }.run {
                        copy(
                            membersShowState = when (membersState) {
                                is MembersShowState.Offline ->
                                    membersState.copy(commonInfo = this as ChatCommonInfo.ChatInfo)
                                is MembersShowState.Online -> membersState.copy(commonInfo = this)
                                else -> throw IllegalStateException("Join operation in unsupported members show state #2")
                            }
                        )
                    }
                }
            }
            is GroupChatInfoIntent.OnMemberClick -> effect {
                // The role falls back to UNKNOWN when the state is not a chat member. A null admin
                // flag on the member counts as false.
                val role = (state as? GroupChatInfoState.ChatMember)?.role ?: MemberRole.UNKNOWN
                val menuType = MemberMenuType.typeFor(
                    state.isAdmin(),
                    intent.member.isAdmin ?: false,
                    "botx" == intent.member.userKind
                )
                GroupChatInfoEffect.ShowMemberMenu(
                    intent.member,
                    role,
                    menuType,
                    isVoexCallMenuItemVisible(intent.member.connectionType),
                    intent.member.userKind != "guest"
                )
            }
            // Add-user chain: load mode info, reset QR creation, show the offline QR effect only
            // when a url exists, request the url (1 if createSyncOnce, else 0), open the
            // update-type choice, and finally emit the add-user effect.
            GroupChatInfoIntent.RequestAddUser -> {
                val id = state.commonInfo.chatId
                reduce(
                    state,
                    GroupChatInfoIntent.RequestAddUserModeInfo
                ).run {
                    reduce(
                        QrCodeCreatingState(nextState).run {
                            qrState = qrState.copy(isCreating = false)
                            effect(if (qrState.qrUrl.isNullOrEmpty()) null else ShowQrOffline)
                        },
                        GroupChatInfoIntent.RequestQrUrl(id, if (qrState.createSyncOnce) 1 else 0)
                    ).run {
                        reduce(ChoosingUpdateTypeState(nextState), GroupChatInfoIntent.RequestUpdateName)
                    }.run {
                        combinedTransferOut(this, ShowAddUserEffect)
                    }
                }
            }
            is GroupChatInfoIntent.OnAddUserModeSelect ->
                reduce(AddUserModeSelectState(state, intent.addUserMode), GroupChatInfoIntent.RequestAddUser)
            is GroupChatInfoIntent.RequestAddUserModeInfo ->
                setApiAction(LoadAddUserModeApiInfo)
            GroupChatInfoIntent.RequestAndroidContactsSync ->
                setApiAction(RequestAndroidContactsSyncApiAction)
            GroupChatInfoIntent.SwitchAdminMode -> compoundEffect(SwitchAdminModeEffectBuilder(state))
            GroupChatInfoIntent.RequestReadOnlyMode ->
                compoundEffect(SetReadOnlyPromptEffectBuilder(state as? ChatCommonState))
            is GroupChatInfoIntent.CannotCheckContactsDialogDismissed -> throw NotImplementedError()
            GroupChatInfoIntent.RequestSynchronizeContacts ->
                setApiAction(SynchronizeAndroidContacts(with = state.commonInfo.chatId))
            is GroupChatInfoIntent.OnMemberContactClick -> effect {
                GroupChatInfoEffect.OpenContactCard(
                    ContactCardInitMode.WithHuid(
                        intent.member.huid,
                        intent.member.connectionType ?: (state as ChatCommonState).commonInfo.myConnectionType,
                        intent.member.userKind
                    )
                )
            }
            GroupChatInfoIntent.OnContactBookChatClick -> compoundEffect(OnContactBookChatBuilder(state))
            GroupChatInfoIntent.SearchItemRemoved -> transferOut(state.updateMembersSearch())
            GroupChatInfoIntent.RequestUpdateQr -> {
                val id = state.commonInfo.chatId
                QrCodeCreatingState(state).run {
                    qrState = qrState.copy(isCreating = true)
                    // Creation is flagged before the request so that image picks at 687 are
                    // rejected until it finishes. -1 is passed as the replace argument.
                    reduce(QrCodeRequestInfoState(nextState), GroupChatInfoIntent.RequestQrUrl(id, -1))
                }
            }
            is GroupChatInfoIntent.SearchTermUpdated ->
                reduceState {
                    val oldState = membersShowState as MembersShowState.Online

                    transferOut(
                        oldState.copy(
                            searchState = oldState.searchState.copyAsTermSet(),
                            searchInput = intent.term
                        )
                    )
                }.run {
                    // While Searching, the term goes to the throttled search subject and this step
                    // reports no state of its own. Otherwise the updated state is returned.
                    when (currentState.membersShowState) {
                        is MembersShowState.Online.Searching -> {
                            pendingSearchSubject.tryEmit(intent.term)
                            noState()
                        }
                        else -> nextState
                    }
                }
            is GroupChatInfoIntent.OnUpdateMuteNotification -> {
                // The chosen interval must have an end; to!! throws when it is null.
                Dat.intervalToTimestamps(intent.notificationTimeMuted)
                    .run {
                        changeNotificationMute(state.commonInfo.chatId, from, to!!)
                    }
                    .let {
                        // Success counts as muted. A local failure carries the flag in its
                        // message, which may deserialize to null. Remote and network failures
                        // count as unmuted.
                        val isMuted = when (it) {
                            is ProzzarkaResult.Success -> true
                            is ProzzarkaResult.Failure.Local -> it.message.deserializeOpt<Boolean>()
                            else -> false
                        }
                        transferOut(state.updateCommonInfo {
                            (copy as CopySpec.IsMuted).run {
                                copy(isMuted = isMuted)
                            }
                        })
                    }
            }
            is GroupChatInfoIntent.RequestMuteNotification -> {
                effect(GroupChatInfoEffect.OpenNotificationTimeDurationBottomSheet(state))
            }
            is GroupChatInfoIntent.OnVerifyError -> onVerifyError(state, intent.error)
            GroupChatInfoIntent.RequestMuteNotifications -> {
                effect(
                    GroupChatInfoEffect.OpenNotificationTimeDurationBottomSheet(
                        state
                    )
                )
            }
            GroupChatInfoIntent.ShowEncryptionKeysFingerpints ->
                effect(GroupChatInfoEffect.ShowChatPublicKeysInfo(state.commonInfo.chatId, state.commonInfo.chatType))
            is GroupChatInfoIntent.SendGroupChatInfoIntroIntent -> {
                effect(
                    GroupChatInfoEffect.SendIntroMessage(state.commonInfo.title)
                )
            }
            is GroupChatInfoIntent.UpdateOriginalChatState -> {
                // Card info becomes both commonInfo and an Offline members state, for Loading and
                // Loaded only. It is then re-reduced with ShowChatMembers so members start
                // loading.
                MembersShowState.Offline(intent.chatInfoFromCard.toChatCommonInfo()).run {
                    transferOut(
                        when (state) {
                            is GroupChatInfoState.Loading -> state.copy(
                                commonInfo = intent.chatInfoFromCard,
                                membersShowState = this
                            )
                            is GroupChatInfoState.Loaded -> state.copy(
                                commonInfo = intent.chatInfoFromCard,
                                membersShowState = this
                            )
                            else -> state
                        }
                    )
                }.run {
                    reduce(
                        state = nextState,
                        intent = GroupChatInfoIntent.ShowChatMembers
                    )
                }
            }
            GroupChatInfoIntent.OnCallsMediaAccepted -> onCallsMediaAccepted(state)
            GroupChatInfoIntent.OnCallsMediaDenied -> onCallsMediaDenied(state)

            GroupChatInfoIntent.OnCallsInvitesAccepted -> onCallsInvitesAccepted(state)
            GroupChatInfoIntent.OnCallsInvitesDenied -> onCallsInvitesDenied(state)

            is GroupChatInfoIntent.RequestVoiceCall -> onRequestVoiceCall(state)
            is GroupChatInfoIntent.RequestHiddenCallChange -> {
                val commonInfo = state.commonInfo
                // The toggle receives the current hidden-calls flag and leaves the reduced state
                // unchanged.
                toggleHiddenInGroupChatCall(commonInfo.chatId, commonInfo.isHiddenCallsEnable).without(state)
            }

            is GroupChatInfoIntent.glanceMessageClick -> {
                // The intro is sent only on the first click. playedPreviously is set before the
                // intro reduce, so repeated clicks send nothing.
                val intro =
                    if (state.commonInfo.playedPreviously) null else GroupChatInfoIntent.SendGroupChatInfoIntroIntent
                transferOut(state.updateCommonInfo {
                    copy(playedPreviously = true)
                }).run {
                    intro?.let {
                        reduce(nextState, it)
                    } ?: nextState
                }
            }
            is GroupChatInfoIntent.contactContactDialogApproved -> throw NotImplementedError()
            is GroupChatInfoIntent.OpenChatClick -> {
                val huid = intent.member.huid
                // The chat lookup runs in the background and reduce returns noState at once. The
                // open-chat effect or the error snackbar arrives later.
                viewModelScope.launch {
                    try {
                        // a missing chat is retried before giving up
                        val screen = retryIf({ it is ChatNotFoundException }) {
                            chatStarterInteractor.getStarterScreen(huid)
                        }
                        effect { GroupChatInfoEffect.OpenChat(screen) }
                    } catch (e: Exception) {
                        extEffect {
                            ShowSnackbarExtEffect.ShareError(
                                R.string.group_chat_info_error_network_error,
                                ShowSnackbarExtEffect.ErrorBody.Cause(e)
                            )
                        }
                    }
                }
                noState()
            }
        }
    }

    override fun initRequests(): Observable<PartialChange<GroupChatInfoState, GroupChatInfoEffect, GroupChatInfoIntent>> {
        return merge(
            Observable.create<PartialChange<GroupChatInfoState, GroupChatInfoEffect, GroupChatInfoIntent>> { emitter ->
                (intentStream.ofType(GroupChatInfoIntent.RequestUpdateQr::class.java) to imagePickFlow.asObservable()
                    .zipWith(Observable.fromIterable(0..Int.MAX_VALUE)))
                    .run {
                        disposable.add(
                            getGalleryCompressor().drain(this).subscribe { (data, index) ->
                                emitter.onNext(SetGettingImageEffect(true))
                                // Only the first image (index 0) opens the update-type choice.
                                // Later images are treated as QR image uploads.
                                if (index == 0 && data is Result.Success<*>) {
                                    emitter.onNext(
                                        intent(ChoosingUpdateTypeState(currentState),
                                            GroupChatInfoIntent.RequestUpdateName)
                                    )
                                } else if (data is Result.Success<*>) {
                                    this@GroupChatInfoViewModel.currentState.qrState.run {
                                        // A later image needs an existing QR url while no QR is
                                        // being created. Otherwise requireNotNull throws
                                        // IllegalArgumentException inside the subscriber.
                                        requireNotNull(qrUrl?.takeUnless {
                                            isCreating
                                        })
                                    }.also {
                                        emitter.onNext(intent(
                                            UpdateQrWithNameTypeState(currentState).run {
                                                this.imageUploadState =
                                                    UpdateQrWithNameTypeState.ImageUploadState(
                                                        data.result as ByteArray)
                                                this
                                            },
                                            GroupChatInfoIntent.RequestQrUrl(
                                                chatId = currentState.commonInfo.chatId,
                                                replaceOldUrl =
                                                    currentState.qrState.updateType?.let {
                                                        // NEW_NAME sends 2, any other update type sends 1,
                                                        // and no update type sends null.
                                                        if (it == UpdateType.NEW_NAME) 2 else 1
                                                    }
                                            )
                                        ))
                                    }
                                }
                            }, {
                                (it as? CropImageActivity.CropFailedException)?.run {
                                    emitter.onNext(QrChangingErrorEffect())
                                } ?: emitter.onError(it)
                            }, {})
                    }
            },

            *listOf(
                GroupChatInfoIntent.RequestChatInfo to ApiActionEffectBuilder(
                    IGroupChatInfoInteractor::getChatInfo,
                    endMapper = {
                        if (it is ProzzarkaResult.Success) {
                            when (it.result.chatType) {
                                ChatType.CHANNEL -> SubscribersLabelFormationType.CHANNEL
                                ChatType.CHAT -> SubscribersLabelFormationType.GROUP_CHAT
                                else -> SubscribersLabelFormationType.PERSONAL_CHAT
                            }to (it.result.members?.count() ?: 0L)
                        } else null
                    }
                ),
                GroupChatInfoIntent.OnChatVerifySelected to ApiActionEffectBuilder(
                    IGroupChatInfoInteractor::getVerifyScreenInfo
                ),
                GroupChatInfoIntent.RequestUnblockChat to ApiActionEffectBuilder(
                    ILinkSharingInteractor::unblockChat,
                    endMapper = ProzzarkaResult<Boolean>::without
                ),
            ).map { (intent, interactor) ->
                AdditionalEffectReduce(
                    setState<GroupChatInfoState, GroupChatInfoEffect, GroupChatInfoIntent>(IntentBusyState),
                    setApiAction(interactor.invoke),
                    intent
                    )
            }.toTypedArray(),

            ApiActionEffectBuilder(
                getChatStarterInteractor(ChatStarterApiAction.LoadAvailableChatTypes::withoutArguments),
                endMapper = { success, result ->
                    if (success) {
                        // Success becomes the chat-types effect, while a failure result passes
                        // through unchanged.
                        AvailableChatTypesReceivedEffect(result)
                    } else result
                }
            ),
            listOf(
                TopPanelInstances.createMessageSettingsPreview to PersonalMessagePreviewTypeGot::invoke,
                TopPanelInstances.createPersonalSettingsPreview to PersonalMessagePreviewTypeGot::invoke
            )
                .enumeratedMap()
                .map { (iteration, pair) ->
                    ApiActionEffectBuilder(
                        dataLoadingRequest = {
                            setState<GroupChatInfoState, GroupChatInfoEffect, GroupChatInfoIntent>(
                                NothingOnStickersState
                            )
                        },
                        endMapper = when(iteration) {
                            // For message settings, a present preview hides the chat call. For
                            // personal settings, at 774, the mapping is inverted.
                            0 -> { success, present ->
                                if (success) {
                                    if (present) {
                                        PersonalChatsFeatures.HideChatCall
                                    } else {
                                        PersonalChatsFeatures.UnhideChatCall
                                    }
                                } else present
                            }
                            1 -> { success, present ->
                                if (success) {
                                    if (present) {
                                        PersonalChatsFeatures.UnhideChatCall
                                    } else {
                                        PersonalChatsFeatures.HideChatCall
                                    }
                                } else present
                            }
                            else -> throw IllegalArgumentException()
                        }
                    ).invoke(pair.let(::PersonalMessagePreviewTypeGot))
                }
                .toTypedArray()
        )
    }
}
