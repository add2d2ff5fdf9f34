/*
 * Builds the contact list for a contacts screen whose behaviour depends on the ContactsMode held
 * in state: View, Select, Multiselect.CreateChat or Multiselect.AddToChat. loadContacts fetches
 * raw phone entries for the mode. rebuildContacts merges them with server search results, assigns
 * each one a header group, then sorts and flattens the groups into list items that are stored in
 * state. Reloads are triggered from init, from the phonebook progress bus, from the phonebook name
 * setting, from CTS connection changes and from clearing new users. Selection intents also
 * recompute the chat encryption state against a member limit. The Rx subscription and the
 * connection callback registered in init are released in onCleared.
 */
package ru.fenmevio.express.ui.components.contacts

import androidx.lifecycle.viewModelScope
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_CHAT_SEARCH
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_CTS_SEARCH
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_NEW
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_OLD
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_PHONEBOOK
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_STRICT_SEARCH
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_TRUSTED_CTS_SEARCH
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_UNREGISTERED
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageType
import timber.log.Timber

/**
 * Most dependencies are used only to set up subscriptions in init, while the ones stored as fields
 * are read again by intents and reloads.
 */
class ContactsComponentViewModel(
    initialState: ContactsComponentState,
    getForeignPhonebookInteractor: GetForeignPhonebookInteractor,
    internal val userStateProvider: UserStateProvider,
    getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor,
    phonebookProgressEventBus: PhonebookProgressEventBus,
    private val phonebookSettingsInteractor: PhonebookSettingsInteractor,
    internal val searchMergedContactsInteractor: SearchMergedContactsInteractor,
    phonebookV4Synchronizer: PhonebookV4Synchronizer,
    private val chatMembersDao: ChatMembersDao,
    private val chatsDao: ChatsDao,
    private var router: Router,
    private val appScreens: AppScreens,
    internal val activeRoomsData: ActiveRoomsData,
    internal val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    internal val unreadNewUsersInteractor: UnreadNewUsersInteractor,
    private val connectionInteractor: ConnectionInteractor
) : MviViewModel<ContactsComponentState, ContactsComponentEffect, ContactsComponentIntent>(
    initialState = initialState
) {

    companion object {
        /**
         * Upper bound on existing members plus selected contacts that still allows end-to-end
         * encryption: 128 keeps E2E, 129 switches to the common server key.
         */
        const val MAX_MEMBERS_FOR_E2E_ENCRYPT = 128
        /**
         * Member count assumed outside AddToChat mode, where the chat being built so far holds
         * only the current user.
         */
        const val ME = 1
    }

    var loadJob: Job? = null

    /**
     * Holds the running search so that a new query cancels the previous one before that one can
     * write its older results into state.
     */
    private var searchJob: Job? = null

    private val phoneEntriesInteractor = getPhoneEntriesVoInteractor
    private val phonebookSynchronizer = phonebookV4Synchronizer
    private val progressEventBus = phonebookProgressEventBus

    /**
     * Collects the Rx subscription to the phonebook progress bus, and onCleared disposes it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both connection events lead to the same check, which reloads only when the CTS connected
     * flag actually flips; init registers this callback and onCleared removes it.
     */
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() = checkConnectionStatusChanged()

        override suspend fun onUpdated() = checkConnectionStatusChanged()

    }

    init {
        // In View mode a sync that is already running only shows loading, because the
        // FINISH_PROGRESS subscription below reloads when it ends; otherwise the UI is asked for
        // contacts, and the OnContactsGranted intent then starts a sync.
        if (currentState.contactsMode is ContactsMode.View) {
            if (phonebookSynchronizer.isInProcess()) {
                reduceState { copy(loading = true) }
            } else {
                sendEffect { ContactsComponentEffect.RequestContacts }
            }
        }
        // When adding to an existing chat, the shared-history flag and the member count of that
        // chat are combined, and each new pair updates state through
        // SharedHistoryEncryptionReducer; onBackpressureLatest keeps only the newest pair if state
        // updates fall behind.
        if (initialState.contactsMode is ContactsMode.Multiselect.AddToChat) {
            launchOnIO {
                val flowable =
                    Flowable.combineLatest(
                        chatsDao.observeSharedHistoryById(initialState.contactsMode.chatId),
                        chatMembersDao.observeMembersCount(initialState.contactsMode.chatId),
                        { sharedHistory, membersCount ->
                            reduceState(SharedHistoryEncryptionReducer(sharedHistory, membersCount, this@ContactsComponentViewModel))
                        }
                    ).onBackpressureLatest()

                // the state is updated inside the combiner, the collected values are not needed
                flowable.asFlow().collect { }
            }
        } else {
            // Other modes have no existing chat, so the count starts at the current user alone and
            // encryption starts as E2E; resolveEncryptionState then compares 1 plus the selection
            // against the limit.
            reduceState {
                copy(
                    membersCount = ME,
                    newEncryptionState = EncryptionState.E2E_ENCRYPTION
                )
            }
        }
        // First load, run whatever the mode and the sync status; it runs in parallel with the
        // RequestContacts path above.
        loadContacts()
        // Each finished phonebook sync reloads the list, and errors from the bus are only logged.
        progressEventBus.observeEvents()
            .filter { it.stage == PhonebookProgressEventBus.FINISH_PROGRESS }
            .applySchedulers()
            .subscribe(
                { loadContacts() },
                Timber::e
            )
            .addTo(disposables)
        // Reloads whenever the phonebook name setting emits a non-null value; null emissions are
        // ignored.
        phonebookSettingsInteractor.observePhonebookNameEnabled()
            // Проверить, что работает
            .onEach { nameEnabled ->
                if (nameEnabled != null) {
                    loadContacts()
                }
            }
            .catch { Timber.e(it) }
            .flowOnIO()
            .launchIn(viewModelScope)
        // Only triggered here; nothing in this class reads its result.
        getForeignPhonebookInteractor.getPhonebookOncePerSession()
        // Registered after all other setup, so a connection change cannot call
        // checkConnectionStatusChanged before loading has begun.
        connectionInteractor.addCallback(connectionCallback)
    }

    /**
     * The AddToChat call filter in rebuildContacts depends on the CTS status, so a change between
     * connected and not connected needs a fresh list; repeated events with the same status do
     * nothing.
     */
    private fun checkConnectionStatusChanged() {
        val newStatus = (userStateProvider.ctsStatus == CtsStatus.CONNECTED)
        if (newStatus != currentState.isCtsConnected) {
            reduceState { copy(isCtsConnected = userStateProvider.ctsStatus == CtsStatus.CONNECTED) }
            loadContacts()
        }
    }

    /* Note:
     * Эта функция будет вызвана либо при переключении страниц
     * либо при изменении видимости режима или наличия новых пользоателей
     * ЕСЛИ хоть одно из условий не актуально - помечаем всех новых юзеров как МОИ и перезагружаем текущую страницу*/
    private fun updateScreenState(
        isFragmentVisible: Boolean = currentState.isFragmentVisible,
        page: ContactsPageType = currentState.currentPage,
        hasNewUsers: Boolean = currentState.hasNewUsers
    ): Job =
        launchOnIO {
            // New users are cleared and the list reloaded when any exist and the screen is hidden
            // or the page doesn't show them. For example, hasNewUsers true, visible, and a page
            // with newUsersShowEnabled false leads to clearing. If the reload still reports new
            // users under the same conditions, this runs again.
            if (hasNewUsers && (!isFragmentVisible || !page.newUsersShowEnabled)) {
                unreadNewUsersInteractor.clearNewUsers()
                loadContacts()
            }
        }

    /**
     * Defaults come from the current state, so callers pass only the values that changed and have
     * not yet reached state; contactsMode and the CTS data are always read live.
     */
    internal fun rebuildContacts(
        rawContacts: List<ContactListItemVO.PhoneEntryVO> = currentState.rawContacts,
        foundRawContacts: List<ContactListItemVO.PhoneEntryVO> = currentState.foundRawContacts,
        selectedContacts: List<ContactListItemVO.PhoneEntryVO> = currentState.selectedContacts,
        searchState: SearchState = currentState.searchState,
        showContactsHeaders: Boolean = currentState.showContactsHeaders,
        showHasMoreEntries: Boolean = currentState.showHasMoreEntries,
        hasNewUsers: Boolean = currentState.hasNewUsers,
    ): List<ContactListItemVO> {
        // With no active search the text is empty, and every searchedField contains it. Merging
        // keeps the first entry per huid, or per whole entry when huid is null, so phonebook
        // entries win over found ones. Only in AddToChat mode for a "voex_call" chat are bots
        // hidden, along with contacts unreachable by the server: when connected with apiCtsVersion
        // <= 1, those on no server or another server; when not connected with apiRtsVersion <= 1,
        // those with any server id.
        val searchText = (searchState as? SearchState.Searching)?.text ?: ""
        // contacts strictly matching the search parameter
        val strictSearchFilter = StrictSearchFilter(searchText)
        // merge contacts from phone contacts and found on the server
        val mergedContacts = (rawContacts + foundRawContacts).distinctBy { it.huid ?: it }
            // in a call bots and contacts unreachable through the current server are hidden,
            // the rest must match the search parameter
            .filter { contact ->
                !(currentState.contactsMode is ContactsMode.Multiselect.AddToChat
                        && (currentState.contactsMode as? ContactsMode.Multiselect.AddToChat)?.chatType == "voex_call"
                        && (contact.userKind == "botx"
                        || (if (userStateProvider.ctsStatus == CtsStatus.CONNECTED)
                                    userStateProvider.apiCtsVersion <= 1 && (contact.ctsServerId == null || contact.ctsServerId != userStateProvider.ctsServerId)
                                else
                                    userStateProvider.apiRtsVersion <= 1 && contact.ctsServerId != null))) && contact.searchedField.contains(
                    searchText,
                    ignoreCase = true
                )
            }.map { contact ->
                val headerType = when {
                    // Strict matches that are ready to chat move to the strict-search group. While
                    // searching, new users fall into the phonebook group. With new users present and
                    // no search, every other contact goes to the old-users group.
                    strictSearchFilter.filter(contact) && contact.isReadyToChat -> HEADER_TYPE_STRICT_SEARCH
                    // Branch order matters: a strict, chat-ready match goes to strict search
                    // first. For example, searching "ann" with a NEW contact that is not a strict
                    // match gives PHONEBOOK.
                    searchText.isNotEmpty() && contact.headerType == HEADER_TYPE_NEW -> HEADER_TYPE_PHONEBOOK
                    // With new users present and no search, a PHONEBOOK contact, for example,
                    // becomes OLD, so the new ones stand apart.
                    hasNewUsers && searchText.isEmpty() && contact.headerType != HEADER_TYPE_NEW -> HEADER_TYPE_OLD
                    else -> contact.headerType
                }

                // Checked state is matched by huid, so two entries with null huid count as the
                // same selection.
                contact.copy(
                    isChecked = selectedContacts.any { it.huid == contact.huid },
                    headerType = headerType
                )
            }

        // groping contacts by headers and sorting them
        val groupedContacts = mergedContacts
            .groupBy(
                keySelector = { contact ->
                    when (contact.headerType) {
                        // Strict-search header has no title text, since it is never shown in the
                        // list below.
                        HEADER_TYPE_STRICT_SEARCH ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleCustomText = null
                            )
                        // New and old user headers use fixed string resources and are always shown
                        // when their group has entries.
                        HEADER_TYPE_NEW ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleStringRes = R.string.contact_list_new_header
                            )
                        HEADER_TYPE_OLD ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleStringRes = R.string.contact_list_old_header
                            )
                        HEADER_TYPE_PHONEBOOK ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleStringRes = R.string.contact_list_rts_header
                            )
                        // Chat-search header title takes the app name as a format argument.
                        HEADER_TYPE_CHAT_SEARCH ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleStringRes = R.string.contact_list_chat_header,
                                titleStringResArg = R.string.app_name
                            )
                        HEADER_TYPE_CTS_SEARCH ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleStringRes = R.string.contact_list_cts_header
                            )
                        // Trusted CTS header is titled with the contact's own server name; any
                        // other type, including unregistered, falls into the unregistered group.
                        HEADER_TYPE_TRUSTED_CTS_SEARCH ->
                            ContactListItemVO.ContactListHeader(
                                type = contact.headerType,
                                titleCustomText = contact.ctsServerName
                            )
                        else ->
                            ContactListItemVO.ContactListHeader(
                                type = HEADER_TYPE_UNREGISTERED,
                                titleStringRes = R.string.contact_list_unregistered_header
                            )
                    }
                },
                valueTransform = { contact ->
                    contact
                }
            ).mapValues { (header, contacts) ->
                if (header.type == HEADER_TYPE_UNREGISTERED) {
                    // Within the unregistered group, strict matches come first and each part keeps
                    // the entries' natural sort order; every other group is simply sorted.
                    val (matches, doesntMatch) = contacts.partition(strictSearchFilter::filter)
                    matches.sorted() + doesntMatch.sorted()
                } else contacts.sorted()
            }

        // putting lists together
        return buildList {
            // An empty grouping yields an empty list, with neither footer nor headers.
            if (!groupedContacts.isEmpty()) {
                // Registered groups are ordered by their numeric header type, so the values of the
                // HEADER_TYPE constants set the on-screen group order.
                groupedContacts.keys.asSequence().filterNot { header ->
                    header.type == HEADER_TYPE_UNREGISTERED
                }.sortedWith(
                    compareBy { it.type }
                ).forEach { header ->
                    val entries = groupedContacts[header]
                    // Strict-search header is never added, new and old headers always are, and the
                    // rest follow showContactsHeaders.
                    val needToShowHeader = when (header.type) {
                        //There is no need to show this header next to the dub
                        HEADER_TYPE_STRICT_SEARCH -> false
                        HEADER_TYPE_NEW,
                        HEADER_TYPE_OLD -> true
                        else -> showContactsHeaders
                    }

                    if (!entries.isNullOrEmpty() && needToShowHeader) {
                        add(header)
                    }
                    // Entries are added even when their header is hidden.
                    if (entries != null) {
                        addAll(entries)
                    }
                }
                // The footer sits after all registered groups and before the unregistered group.
                if (showHasMoreEntries) {
                    add(ContactListItemVO.ContactListFooter)
                }
                // The unregistered group always comes last and, unlike the others, always shows
                // its header when it has entries.
                groupedContacts.keys.firstOrNull { header ->
                    header.type == HEADER_TYPE_UNREGISTERED
                }?.also { header ->
                    val entries = groupedContacts[header]
                    if (!entries.isNullOrEmpty()) {
                        add(header)
                        addAll(entries)
                    }
                }
            }
        }
    }

    /**
     * COMMON_SERVER_KEY is final once reached; otherwise the mode is chosen from members plus
     * selection. For example, 120 members plus 9 selected gives 129 and switches to the server
     * key, while 8 selected gives 128 and stays E2E. A null membersCount counts as 0.
     */
    internal fun resolveEncryptionState(
        state: ContactsComponentState,
        encryptionState: EncryptionState = state.currentEncryptionState,
        membersCount: Int = state.membersCount ?: 0,
        selectedCount: Int = state.selectedContacts.size,
    ): EncryptionState =
        if (encryptionState == EncryptionState.COMMON_SERVER_KEY) {
            EncryptionState.COMMON_SERVER_KEY
        } else {
            val resolvedState = if (membersCount + selectedCount > MAX_MEMBERS_FOR_E2E_ENCRYPT) {
                EncryptionState.COMMON_SERVER_KEY
            } else {
                EncryptionState.E2E_ENCRYPTION
            }
            // Warning is sent only on the step from E2E to server key, not each time the selection
            // changes while already over the limit.
            if (resolvedState == EncryptionState.COMMON_SERVER_KEY && state.newEncryptionState == EncryptionState.E2E_ENCRYPTION) {
                sendEffect {
                    ContactsComponentEffect.ShowChatEncryptOff
                }
            }
            resolvedState
        }


    /**
     * Chooses the interactor call by mode and awaits its Rx result. On success it stores the raw
     * and rebuilt list; on any exception it clears loading and shows a network error.
     */
    internal fun loadContacts(): Job =
        launchOnIO {
            reduceState {
                copy(loading = true)
            }
            try {
                val rawContacts = when (val mode = currentState.contactsMode) {
                    is ContactsMode.View -> phoneEntriesInteractor.getForContactList()
                    is ContactsMode.Select, is ContactsMode.Multiselect.CreateChat -> phoneEntriesInteractor.getForCreateChat()
                    is ContactsMode.Multiselect.AddToChat -> phoneEntriesInteractor.getForAddToChat(mode.chatId)
                }.await()
                // Computed from the raw header types, before rebuildContacts regroups them into
                // OLD or PHONEBOOK.
                val hasNewUsers = rawContacts.any {
                    it.headerType == HEADER_TYPE_NEW
                }
                // rawContacts and hasNewUsers are passed explicitly because state does not hold
                // them yet; the other rebuild inputs still come from currentState.
                reduceState {
                    copy(
                        loading = false,
                        rawContactsFetched = true,
                        rawContacts = rawContacts,
                        contacts = rebuildContacts(
                            rawContacts = rawContacts,
                            hasNewUsers = hasNewUsers
                        ),
                        hasNewUsers = hasNewUsers
                    )
                }
                // Runs after state holds the new flag, and may clear new users and reload again.
                updateScreenState(hasNewUsers = hasNewUsers)
            } catch (ex: Exception) {
                reduceState {
                    copy(loading = false)
                }
                Timber.e(ex, "Error while loading contacts")
                sendEffect { ShowSnackbarExtEffect.Default(R.string.network_error) }
            }
        }

    /**
     * Releases the progress bus subscription and removes the connection callback added in init.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        connectionInteractor.deleteCallback(connectionCallback)
    }

    override fun handleIntent(intent: ContactsComponentIntent) {
        when (intent) {
            is ContactsComponentIntent.OnContactsGranted -> {
                // Loading stays on until the sync reports FINISH_PROGRESS, which triggers
                // loadContacts through the subscription in init.
                reduceState {
                    copy(loading = true)
                }
                phonebookSynchronizer.sync()
            }
            is ContactsComponentIntent.OnContactSelectionChanged -> {
                // Checking a contact that is not yet selected appends it, checking one already
                // selected changes nothing, so no duplicates appear, and unchecking removes every
                // entry with the same huid.
                val newSelectedContacts = when {
                    intent.checked && currentState.selectedContacts.none { selectedContact ->
                        selectedContact.huid == intent.contact.huid
                    } -> currentState.selectedContacts + intent.contact
                    intent.checked -> currentState.selectedContacts
                    else -> currentState.selectedContacts.filterNot { selectedContact ->
                        selectedContact.huid == intent.contact.huid
                    }
                }
                // The list is rebuilt so isChecked matches the new selection, and encryption is
                // resolved with the new selection size instead of the stored one.
                reduceState {
                    copy(
                        selectedContacts = newSelectedContacts,
                        contacts = rebuildContacts(selectedContacts = newSelectedContacts),
                        newEncryptionState = resolveEncryptionState(
                            state = this,
                            selectedCount = newSelectedContacts.size
                        )
                    )
                }
            }
            is ContactsComponentIntent.FilterSelectedContacts -> {
                // Keeps only selected contacts whose huid is in the given collection, in their
                // existing order; the selection can only shrink here.
                val newSelectedContacts = currentState.selectedContacts.filter { it.huid in intent.selectedContacts }
                reduceState {
                    copy(
                        selectedContacts = newSelectedContacts,
                        contacts = rebuildContacts(selectedContacts = newSelectedContacts),
                        newEncryptionState = resolveEncryptionState(
                            state = this,
                            selectedCount = newSelectedContacts.size
                        )
                    )
                }
            }
            is ContactsComponentIntent.OnSearchContact -> {
                val text = intent.text
                // Cancelling first means a slow older search cannot overwrite the results of the
                // text typed last.
                searchJob?.cancel()
                searchJob = launchOnIO {
                    val searchState = SearchState.Searching(text)
                    // Each search result carries a list of phone entries, and these are flattened
                    // into one list. searchState changes only once results arrive, so the shown
                    // list keeps the old filter until then.
                    val foundRawContacts = when (val mode = currentState.contactsMode) {
                        is ContactsMode.Multiselect.AddToChat -> searchMergedContactsInteractor.searchForAddToChat(mode.chatId, text)
                        else -> searchMergedContactsInteractor.searchForContactList(text)
                    }.toList().await().flatMap { it.phoneEntriesVo }
                    reduceState {
                        copy(
                            searchState = searchState,
                            foundRawContacts = foundRawContacts,
                            contacts = rebuildContacts(
                                foundRawContacts = foundRawContacts,
                                searchState = searchState
                            )
                        )
                    }
                }
            }
            is ContactsComponentIntent.OnEncryptIndicatorClick -> {
                sendEffect {
                    ContactsComponentEffect.ShowEncryptIndicatorInfo
                }
            }
            // Only AddToChat mode has a chat to link to; in other modes the intent is ignored.
            ContactsComponentIntent.OnCreateLink -> {
                val currMode =
                    currentState.contactsMode as? ContactsMode.Multiselect.AddToChat ?: return
                // For a VOEX_ROOM call with no associated conference, or one without a host chat
                // id, the link is generated and copied right away instead of opening the options
                // dialog.
                if (currMode.chatCallType == ActiveRoomCallType.VOEX_ROOM) {
                    val associatedConference =
                        activeRoomsData.findAssociatedConferenceByRoomChatId(currMode.chatId)
                    if (associatedConference?.hostChatId == null) {
                        launchOnIO {
                            joinDeepLinkInteractor.generateAndCopyToClipboard(currMode.chatId, currMode.chatType)
                        }
                        return
                    }
                }
                router.navigateTo(
                    appScreens.createLinkOptionsDialog(
                        chatId = currMode.chatId,
                        chatType = currMode.chatType
                    )
                )
            }
            is ContactsComponentIntent.OnPageFragmentSelected -> {
                // The new page is passed explicitly, so the new-users check uses it rather than
                // the value read from state.
                reduceState { copy(currentPage = intent.selectedPage) }
                updateScreenState(page = intent.selectedPage)
            }
            is ContactsComponentIntent.OnChangeFragmentVisibility -> {
                // Visibility is passed explicitly for the same reason, so hiding the screen with
                // new users present clears them.
                reduceState { copy(isFragmentVisible = intent.isFragmentVisible) }
                updateScreenState(isFragmentVisible = intent.isFragmentVisible)
            }
        }
    }
}
