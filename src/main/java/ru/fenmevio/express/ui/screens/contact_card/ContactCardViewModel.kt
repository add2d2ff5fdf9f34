/*
 * Drives the contact card screen as an MVI view model. UI intents come into handleIntent, which
 * reads the current state, sends one-shot effects (navigation, calls, snackbars) and updates state
 * through reducers. At construction it starts tracking whether a call may begin, and it runs
 * LoadContactCardCoroutine with the initial state. applyContactCard turns a fetched ContactCardVo
 * into the Loaded state. Long-running work (chat creation, notification toggling, loading all
 * messages) runs on IO and marks progress in OperationState fields. Those fields go back to IDLE
 * on success or error. Three mutable fields hold the presence subscription and the jobs that a
 * repeated intent cancels.
 */
package ru.fenmevio.express.ui.screens.contact_card

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactCardVo
import ru.fenmevio.express.data.model.phonebook.contact_card.MainContactInfo
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.exceptions.ChatAlreadyLoadedException
import ru.fenmevio.express.ui.screens.contact_card.ContactCardEffect.*
import ru.fenmevio.express.ui.screens.contact_card.ContactCardState.InitWithChatId
import ru.fenmevio.express.ui.screens.contact_card.ContactCardState.InitWithHuid
import ru.fenmevio.express.ui.screens.contact_card.ContactCardState.Loaded
import timber.log.Timber

/**
 * initState is the starting ContactCardState. It is handed unchanged to LoadContactCardCoroutine,
 * while currentState moves on through reducers.
 */
class ContactCardViewModel(
    initState: ContactCardState,
    internal val contactCardInteractor: GetContactCardVoInteractor,
    private val profilesInteractor: ProfilesInteractor,
    private val presencesInteractor: PresencesInteractor,
    private val createChatInteractor: CreateChatInteractor,
    internal val contactSaveInteractor: ContactSaveInteractor,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    private val getEventsInteractor: GetEventsInteractor,
    private val userStateProvider: UserStateProvider,
    private val chatStarter: ChatStarter,
    private val uxCallStateInteractor: UXCallStateInteractor,
    private val stealthModeInteractor: StealthModeInteractor
) : MviViewModel<ContactCardState, ContactCardEffect, ContactCardIntent>(initState) {

    /**
     * Huid whose presences are subscribed. listenPresencesChanges sets it once, so later calls
     * don't subscribe again, and onCleared uses it to unsubscribe.
     */
    private var subscribedContactHuid: String? = null
    /**
     * Latest notification toggle request. A new toggle cancels it, so only the most recent request
     * can finish or roll back.
     */
    private var notificationsJob: Job? = null
    /**
     * Collection of loadAllChatEvents. It is cancelled when a new load starts and by
     * OnCancelLoadingAllMessageClick.
     */
    private var loadAllMessagesJob: Job? = null
    /**
     * Each branch reads currentState when the intent arrives. A branch that needs a huid or chat
     * id the state can't give logs through Timber and falls back to null.
     */
    override fun handleIntent(intent: ContactCardIntent) {
        when (intent) {
            is ContactCardIntent.OnSipPhoneClick -> dialPhone(intent.phone.phone, intent.withDialPad)

            is ContactCardIntent.OnCommonChatsClick -> {
                val state = currentState
                // huid is only known in Loaded; from any other state the effect is still sent,
                // with a null huid.
                val huid = if (state is Loaded) state.huid
                else null.also {
                    Timber.e("OnCommonChatsClick called from illegal state ${state::class}")
                }
                sendEffect { StartCommonChatActivity(huid) }
            }

            is ContactCardIntent.OnSearchClick -> {
                val state = currentState
                // The effect needs both a chat id and openedFromChat in Loaded. In InitWithChatId
                // the id exists but the Loaded cast fails, so nothing is sent.
                val chatId = when (state) {
                    is InitWithChatId -> state.chatId
                    is Loaded -> state.personalChatInfoVo?.chatId
                    else -> null.also {
                        Timber.e("OnSearchClick called from illegal state ${state::class}")
                    }
                }
                if (chatId != null && (currentState as? Loaded)?.openedFromChat == true)
                    sendEffect { ReturnToChatForSearch }
            }

            is ContactCardIntent.OnOptionMenuCreated ->
                sendEffect { UpdateOptionsMenu(currentState) }

            is ContactCardIntent.OnSharedFilesClick -> {
                val state = currentState
                val chatId =
                    when (state) {
                        is InitWithChatId -> state.chatId
                        is Loaded -> state.personalChatInfoVo?.chatId
                        else -> null.also {
                            Timber.e("OnSharedFilesClick called from illegal state ${state::class}")
                        }
                    }
                // Unlike search, ShowSharedMedia is sent even when chatId is null.
                sendEffect { ShowSharedMedia(chatId) }
            }

            is ContactCardIntent.StartCallClick -> {
                val state = currentState
                // Packs huid and userKind in a list so both come from a single state check.
                val huidAndUserKind = if (state is Loaded) {
                    listOf(state.huid, state.userKind)
                } else {
                    Timber.e("StartCallClick called from illegal state ${state::class}")
                    listOf(null, null)
                }
                val huid = huidAndUserKind[0]
                val userKind = huidAndUserKind[1]
                // Nothing happens without a huid or while canInitCall is false. updateCanInitCall
                // keeps that flag in step with the call-state stream.
                if (huid != null && currentState.canInitCall) {
                    // Progress is set before launching. On success it returns to IDLE after the
                    // call effect; on failure showError resets it, because it passes isMessageOff
                    // = true.
                    setOperationState(OperationState.IN_PROGRESS)
                    launchOnIO {
                        kotlin.runCatching {
                            createChatInteractor
                                .returnPersonalChatByUserKind(huid, userKind)
                        }.onSuccess { chatId ->
                            sendEffect(StartVoexCallLambda(chatId, huid))
                            setOperationState(OperationState.IDLE)
                        }.onFailure {
                            Timber.e(it)
                            showError(R.string.server_error, it)
                        }
                    }
                }
            }

            is ContactCardIntent.AddContactClick -> {
                // Saving needs a Loaded state with both contactType and contact; otherwise a
                // generic error snackbar is shown.
                val state = currentState as? Loaded
                if (state?.contactType != null && state.contact != null)
                    sendEffect { OpenSaveContact(SaveContactIntentFactory(this)) }
                else
                    sendEffect(UnexpectedErrorSnackbarLambda)
            }

            is ContactCardIntent.ContactAdded ->
                reduceState(ContactAddedReducer)

            is ContactCardIntent.CreateChatMenuIconClick -> {
                // huid and userKind can both be null here and are still passed on. Any exception
                // thrown is reported as contact_card_error_create_chat.
                val (huid, userKind) = when (val currentState = currentState) {
                    is InitWithHuid -> currentState.huid to currentState.userKind
                    is Loaded -> currentState.huid to currentState.userKind
                    else -> {
                        Timber.e("CreateChatMenuIconClick called from illegal state ${currentState::class}")
                        null to null
                    }
                }
                launchOnIO {
                    // In this branch the progress flag is set inside the coroutine, after
                    // launchOnIO.
                    setOperationState(OperationState.IN_PROGRESS)
                    runCatching {
                        // Chat creation and picking the starter screen share one runCatching, so a
                        // failure in either ends in the same error path.
                        val chatId = createChatInteractor.returnPersonalChatByUserKind(huid, userKind)
                        chatStarter.getStarterScreen(chatId)
                    }.onSuccess { screen ->
                        setOperationState(OperationState.IDLE)
                        sendEffect { ShowOneToOneChat(screen) }
                    }.onFailure { e ->
                        Timber.e(e)
                        showError(R.string.contact_card_error_create_chat, e)
                    }
                }
            }

            is ContactCardIntent.OnRoutingClick -> {
                val chatId = when (val currentState = currentState) {
                    is Loaded -> currentState.personalChatInfoVo?.chatId
                    is InitWithChatId -> currentState.chatId
                    else -> {
                        Timber.e("OnRoutingClick called from illegal state ${currentState::class}")
                        null
                    }
                }
                // No effect is sent when neither the personal chat nor the init chat id gives an
                // id.
                chatId?.let { sendEffect { ShowRouting(it) } }
            }

            is ContactCardIntent.OnNotificationToggle -> {
                val currentState = currentState
                if (currentState is Loaded) {
                    // The switch is flipped at once with progress shown. The failure paths below
                    // set it back to !isEnabled.
                    setNotificationsState(OperationState.IN_PROGRESS, intent.isEnabled)
                    val chatInfo = currentState.personalChatInfoVo
                    chatInfo?.let {
                        // Cancelling the previous job makes its catch see a CancellationException
                        // and skip the rollback. So in a quick on-off sequence only the last
                        // request can roll back.
                        notificationsJob?.cancel()
                        notificationsJob = launchOnIO {
                            try {
                                chatSettingsInteractor
                                    .enableNotifications(it.chatId, intent.isEnabled)
                                    .await()
                                setOperationState(OperationState.IDLE)
                            } catch (e: Throwable) {
                                Timber.e(e)
                                // Cancellation is not treated as an error. Real failures show
                                // network_error and restore the previous switch value.
                                // isMessageOff = false leaves operationProgress to the
                                // setNotificationsState call that follows.
                                if (e !is CancellationException) {
                                    emitErrorEffect(
                                        R.string.network_error,
                                        e,
                                        isMessageOff = false
                                    )
                                    setNotificationsState(OperationState.IDLE, !intent.isEnabled)
                                }
                            }
                        }
                    }
                    // Without a personal chat there is nothing to update, so the change is undone
                    // at once.
                    if (chatInfo == null)
                        setNotificationsState(OperationState.IDLE, !intent.isEnabled)
                } else
                    Timber.e("OnNotificationToggle called from illegal state ${currentState::class}")
            }

            is ContactCardIntent.StartCallMenuIconClick -> launchOnIO {
                val state = currentState
                // In Loaded there are three cases. No SIP phones plus a huid starts an in-app
                // call. Exactly one SIP phone and no huid dials it directly. Any other non-empty
                // list opens a chooser. Example: a huid with two SIP phones opens the dialog; no
                // huid and no SIP phones does nothing.
                when {
                    state is Loaded -> {
                        val huid = state.huid
                        val userKind = state.userKind
                        if (state.sipPhones.isEmpty() && huid != null)
                            startVoexRoomCall(huid, userKind)
                        else if (state.sipPhones.size == 1 && huid == null)
                            dialPhone(state.sipPhones.first(), withDialPad = false)
                        else if (state.sipPhones.isNotEmpty())
                            sendEffect(OpenSipPhoneDialogLambda(state))
                    }

                    // InitWithHuid starts the call without waiting for SIP data.
                    state is InitWithHuid -> {
                        startVoexRoomCall(state.huid, state.userKind)
                    }

                    else ->
                        Timber.e("startCallMenuIconClick called from ${state::class}")
                }
            }

            is ContactCardIntent.OnStartLoadAllMessageClick -> {
                val state = currentState
                val chatId = when (state) {
                    is InitWithChatId -> state.chatId
                    is Loaded -> state.personalChatInfoVo?.chatId
                    else -> null.also {
                        Timber.e("OnStartLoadAllMessageClick called from illegal state ${state::class}")
                    }
                }
                if (chatId != null) {
                    // The state goes to IN_PROGRESS before an earlier job is cancelled, and that
                    // cancellation doesn't reset it.
                    setLoadAllMessagesState(OperationState.IN_PROGRESS)
                    loadAllMessagesJob?.cancel()

                    // distinctUntilChanged drops repeated identical events. A null lastSeenDate
                    // keeps the previous value. onCompletion resets the state to IDLE on success
                    // or error, but not on cancellation. ChatAlreadyLoadedException gets its own
                    // snackbar instead of the generic error.
                    loadAllMessagesJob = getEventsInteractor
                        .loadAllChatEvents(chatId)
                        .asFlow()
                        .distinctUntilChanged()
                        .onEach { date ->
                            reduceState(SetPersonalChatDateReducer(date))
                        }
                        .onCompletion { cause ->
                            if (cause !is CancellationException)
                                setLoadAllMessagesState(OperationState.IDLE)
                        }
                        .cancellable()
                        .catch {
                            Timber.e(it)
                            // isMessageOff is false here, so only loadAllMessagesState is reset
                            // and operationProgress is left as it is.
                            if (it is ChatAlreadyLoadedException)
                                sendEffect(LoadAllMessagesSnackbarLambda)
                            else
                                emitErrorEffect(
                                    R.string.group_chat_info_load_all_messages_error,
                                    it,
                                    false
                                )
                            setLoadAllMessagesState(OperationState.IDLE)
                        }
                        .flowOnIO()
                        .launchIn(viewModelScope)
                }
            }

            is ContactCardIntent.OnCancelLoadingAllMessageClick -> {
                // The state goes back to IDLE before the job is cancelled, since onCompletion
                // leaves the state alone on cancellation.
                setLoadAllMessagesState(OperationState.IDLE)
                loadAllMessagesJob?.cancel()
            }

            is ContactCardIntent.OnStealthClicked -> {
                // Stealth settings open only in Loaded with a personal chat, since they are
                // addressed by chat id.
                when (val state = currentState) {
                    is Loaded -> {
                        val chatId = state.personalChatInfoVo?.chatId
                        chatId?.let { sendEffect(OpenSmSettingsLambda(it)) }
                    }

                    else -> Timber.e("OnStealthSwitchClicked called from illegal state ${state::class}")
                }
            }

            is ContactCardIntent.OnAvatarClick -> {
                // Only Loaded carries what the full-screen avatar effect is built from.
                when (val state = currentState) {
                    is Loaded -> sendEffect(ShowAvatarFullScreenEffectFactory(state))
                    else -> {
                        Timber.e("CreateChatMenuIconClick called from illegal state ${state::class}")
                    }
                }
            }
        }
    }

    init {
        // Keeps canInitCall current in every state variant. An error is logged and ends the
        // stream, and no further updates follow.
        uxCallStateInteractor.observeCanStartCall().asFlow()
            .catch { Timber.e(it) }
            .onEach { updateCanInitCall(it) }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Loading uses the constructor's initState, not currentState, and runs in an IO coroutine.
        launchOnIO {
            LoadContactCardCoroutine(initState, this@ContactCardViewModel).run()
        }
    }

    /**
     * Same steps as StartCallClick, without the canInitCall check and suspending in the caller's
     * coroutine.
     */
    private suspend fun startVoexRoomCall(huid: String, userKind: String?) {
        setOperationState(OperationState.IN_PROGRESS)
        kotlin.runCatching {
            createChatInteractor
                .returnPersonalChatByUserKind(
                    huid, userKind
                )
        }.onSuccess { chatId ->
            sendEffect(StartVoexCallLambda(chatId, huid))
            setOperationState(OperationState.IDLE)
        }.onFailure {
            Timber.e(it)
            showError(R.string.server_error, it)
        }
    }

//region HELPERS

    @VisibleForTesting
    override fun onCleared() {
        // Unsubscribes only if listenPresencesChanges subscribed. The flows launched in
        // viewModelScope end with that scope.
        super.onCleared()
        subscribedContactHuid?.let {
            presencesInteractor.unsubscribeContactPresences(it)
        }
    }

    /**
     * Fetches the card once, suspending until the Rx single emits. awaitSingle throws if the
     * source fails.
     */
    internal suspend fun loadContactCard(huid: String, connType: String): ContactCardVo =
        contactCardInteractor.getByHuid(huid, connType)
            .awaitSingle()

    /**
     * Builds Loaded from a fetched card, with button availability taken from user kind, activity,
     * phonebook membership, CTS status and stealth settings. With shouldPreloadProfile it then
     * preloads the profile, reloads the card and applies it again with false, so this recursion
     * stops after one round.
     */
    internal suspend fun ContactCardVo.applyContactCard(
        shouldPreloadProfile: Boolean
    ) {
        val contactHuid = huid
        val connType = membersType
        val hasHuid = contactHuid != null
        val activeContact = contactActive == true
        val notBotAndNotUnregistered = userKind != "botx" && userKind != "unregistered"
        // Example: an active botx user with a huid can start a chat but can't be saved; an active
        // unregistered one can do neither.
        val createChatButtonAvailable = hasHuid && activeContact && userKind != "unregistered"
        val saveContactButtonAvailable =
            !isInPhonebook && notBotAndNotUnregistered && activeContact
                    && contact != null && contactType != null
        // Calls need a non-bot user, registered or with SIP phones, and either CTS connected or a
        // connType other than rts. Example: an unregistered user with one SIP phone on cts can be
        // called; over rts with CTS disconnected the user can't.
        val callMenuIconAvailable =
            userKind != "botx"
                    && (userKind != "unregistered" || sipPhones.isNotEmpty())
                    && (
                    userStateProvider.ctsStatus == CtsStatus.CONNECTED
                            || connType != "rts"
                    )
        // Stealth needs both sides on cts, the feature enabled, and a personal chat.
        val stealthAvailable = userStateProvider.myConnType.string == "cts"
                && connType == "cts"
                && stealthModeInteractor.isStealthModeEnabled()
                && personalChatInfoVo != null
        // Bots never show personal info, and an empty block becomes null.
        val personalContactInfo = if (userKind == "botx") null else personalContactInfo?.takeIf { !it.isEmpty() }
        reduceState {
            // openedFromChat stays true across reloads: it holds when the card started as
            // InitWithChatId or a previous Loaded had it. An in-progress loadAllMessagesState
            // carries over, while operationProgress resets to IDLE.
            Loaded(
                huid = contactHuid,
                connType = connType,
                userKind = this@applyContactCard.userKind,
                isTrustedCtsUser = this@applyContactCard.isTrustedCtsUser,
                name = this@applyContactCard.name,
                avatar = this@applyContactCard.avatar,
                saveContactEnabled = saveContactButtonAvailable,
                createChatEnabled = createChatButtonAvailable,
                callEnabled = callMenuIconAvailable,
                stealthModeAvailable = stealthAvailable,
                openedFromChat = this@ContactCardViewModel.currentState.let {
                    ((it as? InitWithChatId) != null) || (it as? Loaded)?.openedFromChat == true
                },
                contactType = this@applyContactCard.contactType,
                contact = this@applyContactCard.contact,
                contactActive = this@applyContactCard.contactActive,
                companyPositionInfo = this@applyContactCard.profileCompanyPosition,
                commonChatCount = this@applyContactCard.commonChatsCount,
                mainContactInfo = this@applyContactCard.mainContactInfo,
                corpContactInfo = this@applyContactCard.corpContactInfo,
                personalContactInfo = personalContactInfo,
                sipPhones = this@applyContactCard.sipPhones,
                personalChatInfoVo = this@applyContactCard.personalChatInfoVo,
                canInitCall = uxCallStateInteractor.canStartCall(),
                operationProgress = OperationState.IDLE,
                loadAllMessagesState =
                when (val s = this@ContactCardViewModel.currentState) {
                    is InitWithChatId -> s.loadAllMessagesState
                    is Loaded -> s.loadAllMessagesState
                    else -> OperationState.IDLE
                }
            )
        }

        // The preload runs only for a non-empty huid with known connType and userKind. Preload or
        // reload failures show an unexpected-error effect and leave operationProgress alone.
        if (shouldPreloadProfile && !contactHuid.isNullOrEmpty() && connType != null && userKind != null)
            kotlin.runCatching {
                profilesInteractor.preload(ProfileVoQuery(contactHuid, connType), true)
                    .await()
            }.onSuccess {
                kotlin.runCatching {
                    loadContactCard(contactHuid, connType)
                }.onSuccess {
                    it.applyContactCard(false)
                }.onFailure {
                    Timber.e(it)
                    emitErrorEffect(R.string.error_unexpected_error, it, false)
                }
            }.onFailure {
                Timber.e(it)
                emitErrorEffect(R.string.error_unexpected_error, it, false)
            }
    }

    /**
     * Only the first huid ever given is subscribed. Each call still starts a new collection of
     * observe(), and matching updates are written into mainContactInfo while the state is Loaded.
     */
    internal fun listenPresencesChanges(huid: String?) {
        if (subscribedContactHuid == null && huid != null) {
            subscribedContactHuid = huid
            presencesInteractor.subscribeContactPresences(huid)
        }
        val contacts = presencesInteractor.observe()
        // mapNotNull skips emissions whose list has no entry for this huid.
        contacts.mapNotNull { contactsList -> contactsList.find { it.userHuid == huid } }
            .onEach { userStatus ->
                reduceState {
                    when (this) {
                        is Loaded ->
                            copy(
                                mainContactInfo = updateMainContactInfoStatus(userStatus.userHuid, mainContactInfo)
                            )

                        else -> this
                    }
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    // Refreshes the online flag and status text of the contact's main info
    internal fun updateMainContactInfoStatus(huid: String?, mainContactInfo: MainContactInfo?): MainContactInfo? =
        mainContactInfo?.copy(
            status = presencesInteractor.getStringStatus(huid),
            isOnline = presencesInteractor.getStatus(huid)?.isOnline() ?: false
        )

    /**
     * Updates every variant so the flag is current before loading ends. applyContactCard reads
     * canStartCall() again when it builds Loaded.
     */
    internal fun updateCanInitCall(canInitCall: Boolean) {
        reduceState {
            when (this) {
                is InitWithHuid -> copy(canInitCall = canInitCall)
                is InitWithChatId -> copy(canInitCall = canInitCall)
                is ContactCardState.InitWithPhoneEntry -> copy(canInitCall = canInitCall)
                is Loaded -> copy(canInitCall = canInitCall)
            }
        }
    }

    private fun dialPhone(phone: String, withDialPad: Boolean) {
        // In any state other than InitWithHuid or Loaded, the effect gets a null huid.
        val huid = when (val state = currentState) {
            is InitWithHuid -> state.huid
            is Loaded -> state.huid
            else -> null
        }
        sendEffect(StartVoexCallEffectFactory(phone, withDialPad, huid))
    }

    @VisibleForTesting
    fun showError(@StringRes messageRes: Int, error: Throwable) {
        // isMessageOff = true also resets operationProgress, for failure paths that had set
        // IN_PROGRESS.
        emitErrorEffect(messageRes, error, isMessageOff = true)
    }

//region HELPERS-STATE-REDUX

    @VisibleForTesting
    fun emitErrorEffect(@StringRes messageRes: Int, error: Throwable, isMessageOff: Boolean) {
        // The error effect is always sent; operationProgress goes back to IDLE only when
        // isMessageOff is true.
        sendEffect(ShareErrorEffectFactory(messageRes, error))
        if (isMessageOff) setOperationState(OperationState.IDLE)
    }

    @VisibleForTesting
    fun setOperationState(
        state: OperationState
    ) {
        reduceState(SetOperationStateReducer(state))
    }

    @VisibleForTesting
    fun setLoadAllMessagesState(
        state: OperationState
    ) {
        // States other than InitWithChatId and Loaded ignore the change, so loading progress is
        // kept only where a chat id can exist.
        reduceState {
            when (this) {
                is InitWithChatId -> copy(loadAllMessagesState = state)
                is Loaded -> copy(loadAllMessagesState = state)
                else -> this
            }
        }
    }

    /**
     * Sets progress and the notification flag together. A null personalChatInfoVo stays null, so
     * then only the progress changes.
     */
    @VisibleForTesting
    fun setNotificationsState(
        state: OperationState,
        enabled: Boolean
    ) {
        // Only applied in Loaded.
        reduceState {
            when (this) {
                is Loaded ->
                    copy(
                        operationProgress = state,
                        personalChatInfoVo = personalChatInfoVo?.copy(isNotificationsEnabled = enabled)
                    )

                else -> this
            }
        }
    }

//endregion
//endregion
}
