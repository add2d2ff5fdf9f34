/*
 * Drives the chat list screen as an MVI view model, keeping one state entry per page (ALL,
 * THREADS, CATALOG) and turning intents into state reductions and one-shot effects. Page contents
 * arrive through the paged observer's onChatListUpdated callback. That callback merges them with
 * what the page already shows, queues metadata syncs for rows still marked NotLoaded, and
 * reapplies selection flags. Bound rows get their own coroutine observers for last event, thread
 * starter and thread parent, held in maps that observeChats and onCleared cancel. Typing events,
 * the phonebook name setting, call room state and active rooms are observed from init, and each
 * either re-runs observeChats or patches single rows through updateChat.
 */
package ru.fenmevio.express.ui.components.chats

import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO
import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.components.chats.observers.ChatListPagedObserver
import ru.fenmevio.express.ui.components.chats.page.ChatsItemDataProvider
import ru.fenmevio.express.ui.components.contacts.StrictSearchFilter
import timber.log.Timber
import unnamed.ChatListStarterMapper
import unnamed.OpenChatScreenProvider
import unnamed.OpenChatScreenEffect
import unnamed.ErrorSnackbarEffectFactory
import unnamed.ClearSearchProgressReducer
import unnamed.ChatNameOverrideLambda
import unnamed.ShowDeleteConfirmEffect
import unnamed.ResetSearchStateReducer
import unnamed.OpenAuthActivityLambda
import unnamed.ChatDebugInfoLambda
import unnamed.DeleteChatConfirmLambda
import unnamed.ChatPagesVisibilityReducer
import unnamed.LastEventMetaApplier
import unnamed.ShowLeaveChatConfirmLambda
import unnamed.SearchQueryReducer
import unnamed.SetChatSelectedLambda
import unnamed.ChatsSelectionConfirmed
import unnamed.ChatListTransformLambda
import unnamed.ThreadMetaMapper
import unnamed.muteChats
import ru.fenmevio.express.R
import unnamed.ChatDeleteHandler
import unnamed.ChatPinPositionChanger
import unnamed.LeaveChatOrThreadAction
import unnamed.clearChatMessages
import unnamed.setChatPinned
import unnamed.subscribeThread
import unnamed.swapPinnedChats

/**
 * Also acts as the ChatsItemDataProvider for the rows, answering view mode and socket status from
 * current state. The initial state is built in the companion before any property of this instance
 * exists, so setupInitialState receives its dependencies as plain arguments.
 */
class ChatsComponentViewModel(
    mode: ChatsComponentMode,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    val chatListPagedObserver: ChatListPagedObserver,
    private val chatsSynchronizer: ChatsSynchronizer,
    private val typingEventBus: TypingEventBus,
    internal val deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
    internal val pinChatInteractor: PinChatInteractor,
    private val chatMarkReadOrUnreadInteractor: ChatMarkReadOrUnreadInteractor,
    internal val chatStarter: ChatStarter,
    private val connectionInteractor: ConnectionInteractor,
    internal val chatSettingsInteractor: ChatSettingsInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val phonebookSettingsInteractor: PhonebookSettingsInteractor,
    private val roomController: RoomController,
    private val activeRoomsData: ActiveRoomsData,
    internal val subscribeThreadInteractor: SubscribeThreadInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val threadsInteractor: ThreadsInteractor
) :
    MviViewModel<ChatsComponentState, ChatsComponentEffect, ChatsComponentIntent>(
        setupInitialState(
            mode,
            userStateProvider,
            connectionInteractor,
            chatListPagedObserver
        )
    ),
    ChatsItemDataProvider {

    /**
     * Last event observers of bound rows, keyed by chat id. The stored syncId lets a rebind tell
     * whether the row now shows a different event and needs a new observer.
     */
    private val lastEventJobs = ConcurrentHashMap<String, EventObserver>()
    /**
     * Thread starter observers keyed by the thread's chat id. Here syncId holds the chat id
     * itself, so a rebind only restarts an observer whose job is no longer active.
     */
    private val threadStarterJobs = ConcurrentHashMap<String, EventObserver>()
    /**
     * Keyed by the parent group chat id, not the thread id. Threads of the same parent share one
     * observer, whose viewIds set lists every row it updates.
     */
    internal val threadParentJobs = ConcurrentHashMap<String, ParentChatObserver>()
    /**
     * Chat ids whose metadata sync is running, each mapped to the job syncing its batch.
     * onChatListUpdated skips ids present here, so a chat is not requested twice while its sync
     * runs.
     */
    private val chatsSyncJobs = ConcurrentHashMap<String, Job>()

    /**
     * Created on first use in init. It is kept as a property because onCleared must pass this same
     * instance to deleteCallback.
     */
    private val connectionCallback: ConnectionCallback by lazy {
        ConnectionCallback(this, viewModelScope)
    }

    /**
     * onChatListUpdated is assigned before the first observeChats, so the first page results land
     * in state. The two room streams skip their first value; the phonebook stream drops nothing.
     */
    init {
        // Runs in a coroutine because the existence checks are suspend calls. Until it finishes,
        // pages keep the visibility chosen in setupInitialState.
        launchOnIO { setupPagesInitialVisibility() }
        // Every page result the paged observer delivers passes through onChatListUpdated on this
        // instance.
        chatListPagedObserver.onChatListUpdated = ::onChatListUpdated
        // The Rx stream is turned into a Flow. Each event sets typingUsername, null included, on
        // the row whose viewId equals the event's chatId. catch sits before onEach, so it only
        // logs upstream errors, and the collection then ends without resubscribing.
        typingEventBus
            .observeEvents()
            .asFlow()
            .catch { throwable -> Timber.e("typing event bus observing error: $throwable") }
            .onEach { event ->
                onChatTypingEvent(event.chatId, event.anyTypingUserName)
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Nothing drops a value here, so every value this stream emits, the first included,
        // re-runs observeChats.
        phonebookSettingsInteractor.observePhonebookNameEnabled()
            .catch { Timber.e(it) }
            .onEach {
                // Names are resolved when rows are mapped, so the rows are observed again.
                observeChats(currentState)
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // distinctUntilChanged drops repeats of an equal room state, and skip(1) drops the state
        // present at subscription. Only a later real change re-observes the rows, and only in View
        // mode.
        roomController.observeState().distinctUntilChanged().skip(1).asFlow()
            .catch { Timber.e("renewing calls in ChatsComponent error: $it") }
            .onEach {
                // The call flags of the rows are set when they are mapped, so the rows are
                // observed again.
                if (currentState.viewMode is ViewMode.View) observeChats(currentState)
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // drop(1) ignores the value current at subscription. Each later change in View mode calls
        // fastLoad on the ALL page and then re-observes, the same pair that init runs below.
        activeRoomsData.getState().drop(1).onEach {
            if (currentState.viewMode is ViewMode.View) {
                chatListPagedObserver.fastLoad(PageType.ALL.name)
                observeChats(currentState)
            }
        }.flowOnIO().launchIn(viewModelScope)

        // Initial load of the ALL page, then page observation for the current mode. The connection
        // callback is registered last.
        chatListPagedObserver.fastLoad(PageType.ALL.name)
        observeChats(currentState)
        connectionInteractor.addCallback(connectionCallback)
    }

    override fun currentMode(): ViewMode = currentState.viewMode

    override fun isSocketConnected(): Boolean = currentState.isSocketConnected

    /**
     * ALL is always visible; THREADS and CATALOG are shown only when matching local data exists.
     * The threads screen leaves its pages as they are.
     */
    private suspend fun setupPagesInitialVisibility() {
        if (currentState.viewMode is ViewMode.ChatThreads) return
        // Both existence checks run inside runCatching, so a failure in either one sends control
        // to onFailure instead of applying a partial result.
        runCatching {
            val isExistCatalogChat = catalogInteractor.isCatalogChatExistsLocally()
            val isExistThreads = threadsInteractor.isThreadExitsLocally()
            // Example: with threads stored locally but no catalog chat, ALL and THREADS become
            // visible and CATALOG is hidden. In Select mode the state has only ALL, so only ALL is
            // touched.
            currentState.pages.map { pageState ->
                when (pageState.pageType) {
                    PageType.ALL -> pageState.copy(isVisible = true)
                    PageType.THREADS -> pageState.copy(isVisible = isExistThreads)
                    PageType.CATALOG -> pageState.copy(isVisible = isExistCatalogChat)
                }
            }
        }.onSuccess { pages ->
            reduceState { copy(pages = pages) }
        }.onFailure { exception ->
            Timber.e(exception, "Error while getting thread/catalog exist")
            // On failure every page is made visible. Here pages is the state's own list, read
            // inside the reducer.
            reduceState { copy(pages = pages.map { it.copy(isVisible = true) }) }
        }
    }

    /**
     * Applies change only when the row with this viewId is a ChatItem; any other row type passes
     * through unchanged. Other code in the module can use it to edit one row's fields.
     */
    internal fun changeChatState(
        viewId: String,
        change: ChatListVO.ChatItem.() -> ChatListVO.ChatItem
    ) {
        updateChat(viewId, ChatListTransformLambda { (it as? ChatListVO.ChatItem)?.let(change) ?: it })
    }

    /**
     * Synchronized on the view model, as are observeChats, loadMissingChats and the thread parent
     * binding, so page callbacks are merged one at a time against one currentState. A null list
     * means that kind of data was not delivered this time, and buildChatList then keeps that
     * kind's current rows.
     */
    @Synchronized
    private fun onChatListUpdated(
        pageType: String,
        chats: List<ChatListVO.ChatItem>?,
        catalogItems: List<ChatListVO.CatalogItem>?,
        contacts: List<ChatListVO.Contact>?,
        threads: List<ChatListVO.Thread>?
    ) {
        // Results for a page type missing from state are dropped, for example THREADS in Select
        // mode, where only ALL exists. valueOf throws if pageType names no PageType.
        val page = currentState.getPage(PageType.valueOf(pageType)) ?: return
        // chats with not yet loaded data that are not being synchronized already
        val missingChatIds = mutableListOf<String>()
        // A chat counts as missing when its name and avatar or its last event is NotLoaded.
        // Example: three chats arrive, one has a NotLoaded last event, one has a NotLoaded avatar
        // but is already syncing, and one is complete. Only the first id is queued.
        if (!chats.isNullOrEmpty()) {
            missingChatIds.addAll(
                chats.filter {
                    it.nameAvatarMeta is ChatListVO.NameAvatarMeta.NotLoaded ||
                        it.lastEventMeta is ChatListVO.LastEventMeta.NotLoaded
                }
                    .map { it.chatId }
                    .filter { !chatsSyncJobs.containsKey(it) }
            )
        }
        // For threads, the last event and the starter message are checked, not the name and
        // avatar.
        if (!threads.isNullOrEmpty()) {
            missingChatIds.addAll(
                threads.filter {
                    it.lastEventMeta is ChatListVO.LastEventMeta.NotLoaded ||
                        it.starterMessage is ChatListVO.StarterMessageMeta.NotLoaded
                }
                    .map { it.chatId }
                    .filter { !chatsSyncJobs.containsKey(it) }
            )
        }
        // Chat and thread ids share one batch and one sync job for this page.
        if (missingChatIds.isNotEmpty()) {
            loadMissingChats(pageType, missingChatIds)
        }
        // The search progress is cleared only once the paged observer reports that no load is
        // running.
        if (!chatListPagedObserver.isLoading()) {
            reduceState(ClearSearchProgressReducer)
        }
        // Selection lives in state, not in the delivered items. Fresh rows therefore get their
        // selected flag rebuilt from selectedChats by viewId. Non-selectable rows such as headers
        // pass through as they are.
        val selectedViewIds = currentState.selectedChats.map { it.viewId }
        val items: List<ChatListVO> =
            buildChatList(page.chats, chats, catalogItems, contacts, threads, page.pageType).map {
                if (it is ChatListVO.Selectable) {
                    it.changeSelected(selectedViewIds.contains(it.viewId))
                } else {
                    it
                }
            }
        // Scrolls to top only on a page other than ALL, only when its list changed by equals, and
        // only when no search is active. ALL keeps its scroll position.
        val needScrollToTop = page.pageType != PageType.ALL && page.chats != items &&
            currentState.searchState is SearchState.Idle
        updateItems(page.pageType, items, needScrollToTop)
    }

    /**
     * Only Chat and Thread rows carry a typing name; every other row is returned unchanged.
     */
    private fun onChatTypingEvent(viewId: String, userName: String?) {
        updateChat(viewId) {
            when (it) {
                is ChatListVO.Chat -> it.copy(typingUsername = userName)
                is ChatListVO.Thread -> it.copy(typingUsername = userName)
                else -> it
            }
        }
    }

    /**
     * Called by each row's last event observer started in OnBindChat.
     */
    internal fun onLastEventUpdated(viewId: String, lastEventMeta: ChatListVO.LastEventMeta) {
        updateChat(viewId, LastEventMetaApplier(lastEventMeta))
    }

    /**
     * The menu kind comes from the type of the single selected chat, or is MultipleChat when every
     * selected item is a ChatItem. Each action that kind lists then gets its label and icon.
     * Example: one pinned channel has no branch of its own, so it gets GroupChat, with the
     * pin-channel label and the unpin icon if that menu lists PIN_CHAT.
     */
    internal fun onSelectionChanged(selectedChats: List<ChatListVO>): SelectionState.Action {
        val singleChat =
            if (selectedChats.size == 1) selectedChats.first() as? ChatListVO.ChatItem else null
        // all returns true on an empty list, so an empty selection also yields MultipleChat.
        val isAllChats = selectedChats.all { it is ChatListVO.ChatItem }
        // Only a single selected chat can be treated as left. With several selected, isLeft stays
        // false.
        val isLeft = singleChat?.baseMeta?.isLeft == true
        val menuState: ActionsMenuState = when {
            // botx and chat share the one-to-one menu. Any other unlisted type, channel included,
            // gets the group menu.
            singleChat != null -> when (singleChat.baseMeta.chatType) {
                "global" -> ActionsMenuState.GlobalChat
                "thread" -> ActionsMenuState.ThreadChat(
                    currentState.viewMode is ViewMode.View,
                    !isLeft
                )
                "botx" -> ActionsMenuState.OneToOneChat
                "chat" -> ActionsMenuState.OneToOneChat
                "notes" -> ActionsMenuState.NotesChat
                else -> ActionsMenuState.GroupChat
            }
            isAllChats -> ActionsMenuState.MultipleChat
            else -> ActionsMenuState.Empty
        }
        // Channel wording is possible only with a single selection. For several items the labels
        // fall back to thread wording when all items are threads, otherwise to chat wording.
        val isChannel = singleChat?.baseMeta?.chatType == "channel"
        val isAllThreads = selectedChats.all { it is ChatListVO.Thread }
        val menuItems = mutableMapOf<ActionType, MenuItemInfo>()
        // Only actions listed by the chosen menu kind get an entry. Types without a branch here
        // get none, and neither does LEAVE_CHAT for a left chat.
        for (type in menuState.menuItems) {
            when (type) {
                ActionType.PIN_CHAT -> {
                    val isPinned = singleChat?.baseMeta?.isPinned == true
                    menuItems[type] = MenuItemInfo(
                        if (isChannel) R.string.chat_list_menu_pin_channel else R.string.chat_list_menu_pin_chat,
                        if (isPinned) R.drawable.ic_unpin_chat_dark_blue_sky else R.drawable.ic_pin_chat_dark_blue_sky
                    )
                }
                ActionType.DELETE_CHAT -> {
                    menuItems[type] = MenuItemInfo(
                        when {
                            isChannel -> R.string.chat_list_menu_delete_channel
                            isAllThreads -> R.string.chat_list_menu_delete_thread
                            else -> R.string.chat_list_menu_delete_chat
                        }
                    )
                }
                // Left chats are ignored. If any remaining chat has notifications off, the item
                // offers enabling, otherwise disabling. Example: two chats, one muted, give the
                // enable label. If no chats remain, the disable label is shown.
                ActionType.MUTE_CHAT -> {
                    val chats = selectedChats.filterIsInstance<ChatListVO.ChatItem>()
                        .filter { !it.baseMeta.isLeft }
                    if (chats.any { !it.baseMeta.isNotificationsEnabled }) {
                        menuItems[type] = MenuItemInfo(
                            R.string.channel_enable_notifications,
                            R.drawable.ic_speaker_on_dark_sky_blue
                        )
                    } else {
                        menuItems[type] = MenuItemInfo(
                            R.string.channel_disable_notifications,
                            R.drawable.ic_speaker_off_dark_sky_blue
                        )
                    }
                }
                // One chat with unread activity among several is enough to offer mark-as-read.
                // Mark-as-unread is offered only when none has any.
                ActionType.MARK_AS_READ -> {
                    val chats = selectedChats.filterIsInstance<ChatListVO.ChatItem>()
                    if (chats.any { hasUnreadActivity(it) }) {
                        menuItems[type] = MenuItemInfo(
                            R.string.chat_list_menu_mark_as_read,
                            R.drawable.ic_mark_as_read_dark_sky_blue
                        )
                    } else {
                        menuItems[type] = MenuItemInfo(
                            R.string.chat_list_menu_mark_as_unread,
                            R.drawable.ic_mark_as_unread_dark_sky_blue
                        )
                    }
                }
                // For a multiple selection isLeft is false, so leaving is always offered there.
                ActionType.LEAVE_CHAT -> {
                    if (!isLeft) {
                        menuItems[type] = MenuItemInfo(
                            when {
                                isChannel -> R.string.chat_list_menu_leave_channel
                                isAllThreads -> R.string.chat_list_menu_leave_thread
                                else -> R.string.chat_list_menu_leave_chat
                            }
                        )
                    }
                }
                ActionType.DELETE_MESSAGES -> {
                    menuItems[type] = MenuItemInfo(
                        when {
                            isChannel -> R.string.chat_list_menu_delete_channel_messages
                            isAllThreads -> R.string.chat_list_menu_delete_thread_messages
                            else -> R.string.chat_list_menu_delete_messages
                        }
                    )
                }
                else -> {}
            }
        }
        return SelectionState.Action(menuState, menuItems)
    }

    internal fun onThreadParentUpdated(viewId: String, parentChatMeta: ParentChatMeta) {
        updateChat(viewId, ThreadMetaMapper(parentChatMeta))
    }

    private fun onThreadStarterUpdated(viewId: String, starterMessage: ChatListVO.StarterMessageMeta) {
        updateChat(viewId, ChatListStarterMapper(starterMessage))
    }

    /**
     * Only a NameAvatar meta supplies an avatar. For any other meta the screen gets the name with
     * an empty avatar string.
     */
    private suspend fun openChat(chatId: String, nameAvatarMeta: ChatListVO.NameAvatarMeta) {
        val avatar = (nameAvatarMeta as? ChatListVO.NameAvatarMeta.NameAvatar)?.avatar
        val screen = chatStarter.getStarterScreen(chatId, nameAvatarMeta.name() to avatar.orEmpty())
        sendEffect(OpenChatScreenProvider(screen))
    }

    private suspend fun openContactChat(
        userHuid: String,
        ctsId: String,
        nameAvatarMeta: ChatListVO.NameAvatarMeta
    ) {
        // Gets the personal chat id for the contact from the interactor and opens it with the
        // contact's name and avatar. Any failure, in that call or in building the screen, is
        // logged and shows the error snackbar effect. The caller passes the contact's chatType as
        // ctsId.
        runCatching { createChatInteractor.returnPersonalChatByType(userHuid, ctsId) }
            .onSuccess { chatId ->
                val avatar = (nameAvatarMeta as? ChatListVO.NameAvatarMeta.NameAvatar)?.avatar
                val screen = chatStarter.getStarterScreen(chatId, nameAvatarMeta.name() to avatar.orEmpty())
                sendEffect(OpenChatScreenEffect(screen))
            }
            .onFailure {
                Timber.e(it)
                sendEffect(ErrorSnackbarEffectFactory)
            }
    }

    /**
     * The returned Job goes unused by its only caller in this class.
     */
    private fun openThread(threadId: String, nameAvatarMeta: ChatListVO.NameAvatarMeta): Job =
        launchOnIO { openChat(threadId, nameAvatarMeta) }

    /**
     * The reducer receives the page type, the new items and the scroll flag together, so one state
     * update covers all three.
     */
    internal fun updateItems(pageType: PageType, items: List<ChatListVO>, needScrollToTop: Boolean) {
        reduceState(ChatPagesVisibilityReducer(pageType, items, needScrollToTop))
    }

    /**
     * Cancels and clears all three row observer maps. Rows bound again afterwards start fresh
     * observers through OnBindChat. Sync jobs in chatsSyncJobs keep running.
     */
    private fun cancelEventObservers() {
        lastEventJobs.values.forEach { it.job.cancel() }
        lastEventJobs.clear()
        threadStarterJobs.values.forEach { it.job.cancel() }
        threadStarterJobs.clear()
        threadParentJobs.values.forEach { it.job.cancel() }
        threadParentJobs.clear()
    }

    /**
     * Null unless a search is in progress. It is read from currentState on every access, so
     * buildChatList and observeChats follow the latest search state.
     */
    private val searchText
        get() = (currentState.searchState as? SearchState.InProgress)?.searchText

    /**
     * Example: a chat not flagged unread, with 0 unread messages but 1 missed call, counts as
     * having unread activity.
     */
    private fun hasUnreadActivity(item: ChatListVO.ChatItem) =
        item.baseMeta.isUnread || item.baseMeta.unreadMessages != 0 || item.baseMeta.missedCalls != 0

    /**
     * Restarts page observation with the current search text. All row observers are cancelled
     * first. ALL is observed in every mode; THREADS, and CATALOG only while CTS is connected, are
     * added in View mode. The state argument decides only the mode, since searchText reads
     * currentState.
     */
    @Synchronized
    fun observeChats(state: ChatsComponentState) {
        cancelEventObservers()
        chatListPagedObserver.observe(PageType.ALL.name, searchText)
        if (state.viewMode is ViewMode.View) {
            if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) {
                chatListPagedObserver.observe(PageType.CATALOG.name, searchText)
            }
            chatListPagedObserver.observe(PageType.THREADS.name, searchText)
        }
    }

    @Synchronized
    private fun loadMissingChats(pageType: String, chatIds: List<String>) {
        if (chatIds.isEmpty()) return
        // launchOnIO returns the Job at once. The ids are registered below while the monitor is
        // still held, and only then is the job started, so it cannot release them before.
        val job = launchOnIO(CoroutineStart.LAZY) {
            // runCatching covers both steps, so a failed sync skips the refresh and only logs.
            runCatching {
                chatsSynchronizer.syncMeta(chatIds).ignoreElement().await()
                chatListPagedObserver.refreshChats(pageType)
            }.onFailure { Timber.e(it, "Loading missing data ERROR") }
            // Ids are released whether the sync and the refresh succeeded or not, so a later
            // update asks for the ones still missing again.
            chatIds.forEach { chatsSyncJobs.remove(it) }
        }
        // Every id of the batch maps to the same job. onCleared may therefore cancel it several
        // times, which has no further effect on a Job.
        chatIds.forEach { chatsSyncJobs[it] = job }
        job.start()
    }

    /**
     * Merges fresh data with the page's current rows. Each non-null argument replaces the rows of
     * its kind, and a null one keeps that kind's current rows. Example: a callback carrying only
     * threads rebuilds the page from its existing chats, catalog items and contacts plus the new
     * threads.
     */
    private fun buildChatList(
        chats: Collection<ChatListVO>,
        chatItems: Collection<ChatListVO.ChatItem>?,
        catalogItems: Collection<ChatListVO.CatalogItem>?,
        contacts: Collection<ChatListVO.Contact>?,
        threads: Collection<ChatListVO.Thread>?,
        forPage: PageType
    ): List<ChatListVO> {

        val items = mutableListOf<ChatListVO>()
        val pageChatItems = mutableListOf<ChatListVO>()
        val pageCatalogItems = mutableListOf<ChatListVO>()
        val pageContacts = mutableListOf<ChatListVO>()
        val pageThreads = mutableListOf<ChatListVO>()

        val isThreadsPage = forPage == PageType.THREADS
        val isAllPage = forPage == PageType.ALL

        // A thread already shown goes back among the chat rows only on the ALL page, outside
        // ChatThreads mode, while no search is active. Everywhere else it goes into the threads
        // bucket.
        chats.forEach {
            when (it) {
                is ChatListVO.Thread -> if (
                    currentState.viewMode is ViewMode.ChatThreads
                    || !isAllPage
                    || !searchText.isNullOrBlank()
                ) {
                    pageThreads.add(it)
                } else {
                    pageChatItems.add(it)
                }
                is ChatListVO.ChatItem -> pageChatItems.add(it)
                is ChatListVO.CatalogItem -> pageCatalogItems.add(it)
                is ChatListVO.Contact -> pageContacts.add(it)
                else -> {}
            }
        }

        // fresh data replaces the items already shown on the page
        val mutableChatItems: Collection<ChatListVO> = chatItems ?: pageChatItems
        val mutableCatalogItems: Collection<ChatListVO> = catalogItems ?: pageCatalogItems
        val mutableContacts: Collection<ChatListVO> = contacts ?: pageContacts
        val mutableThreads: Collection<ChatListVO> = threads ?: pageThreads

        // Without a search the order is chats, threads, catalog, then contacts under the CONTACTS
        // header when there are any.
        if (searchText.isNullOrEmpty()) {
            // The chat list comes first and gets no header in this branch.
            items.addAll(mutableChatItems)
            items.addAll(mutableThreads)
            items.addAll(mutableCatalogItems)
            if (mutableContacts.isNotEmpty()) {
                items.add(ChatListVO.Header(ChatListVO.Header.CONTACTS))
                items.addAll(mutableContacts)
            }
        } else {
            val chatItemFilter = StrictSearchFilter(searchText.orEmpty())
            // partition keeps the original order inside each half. Example: chats A, B and C where
            // only B matches give B, A, C under the CHATS header.
            val (curInChatItems, othersInChatItems) = mutableChatItems.partition {
                chatItemFilter.filter(it as ChatListVO.ChatItem)
            }
            val (curInCatalogItems, othersInCatalogItems) = mutableCatalogItems.partition {
                chatItemFilter.filter(it as ChatListVO.CatalogItem)
            }

            if (mutableChatItems.isNotEmpty()) {
                items.add(ChatListVO.Header(ChatListVO.Header.CHATS))
                items.addAll(curInChatItems)
                items.addAll(othersInChatItems)
            }
            if (mutableThreads.isNotEmpty()) {
                // The threads header is left out in ChatThreads mode and on the THREADS page,
                // where threads are the whole list.
                if (currentState.viewMode !is ViewMode.ChatThreads && !isThreadsPage) {
                    items.add(
                        ChatListVO.Header(
                            ChatListVO.Header.THREADS
                        )
                    )
                }
                items.addAll(mutableThreads)
            }
            if (mutableCatalogItems.isNotEmpty()) {
                // The catalog header is added only outside ChatThreads mode and only when threads
                // are present too. Otherwise catalog items follow directly, matches first.
                if (currentState.viewMode !is ViewMode.ChatThreads && mutableThreads.isNotEmpty()) {
                    items.add(
                        ChatListVO.Header(
                            ChatListVO.Header.CATALOG
                        )
                    )
                }
                items.addAll(curInCatalogItems)
                items.addAll(othersInCatalogItems)
            }
            if (mutableContacts.isNotEmpty()) {
                // Contacts matching the search get their own block. The rest are split into
                // sections by where they were found.
                val (curInContacts, othersInContacts) = mutableContacts.partition {
                    chatItemFilter.filter(it as ChatListVO.Contact)
                }

                // Contacts matching the search come first, under the CONTACTS header.
                if (curInContacts.isNotEmpty()) {
                    items.add(ChatListVO.Header(ChatListVO.Header.CONTACTS))
                    items.addAll(curInContacts)
                }

                // map contact header types to section header types
                val servers = othersInContacts.groupBy {
                    when ((it as ChatListVO.Contact).headerType) {
                        PhoneEntryVO.HEADER_TYPE_PHONEBOOK -> ChatListVO.Header.PERSONAL_CONTACTS
                        PhoneEntryVO.HEADER_TYPE_CHAT_SEARCH -> ChatListVO.Header.EXPRESS_CONTACTS
                        PhoneEntryVO.HEADER_TYPE_CTS_SEARCH -> ChatListVO.Header.CORPORATE_CONTACTS
                        PhoneEntryVO.HEADER_TYPE_TRUSTED_CTS_SEARCH -> ChatListVO.Header.TRUSTED_CONTACTS
                        else -> 0
                    }
                }

                // Sections are emitted in fixed order. Only the trusted contacts section carries a
                // server name, taken from its first contact.
                listOf(
                    ChatListVO.Header.PERSONAL_CONTACTS,
                    ChatListVO.Header.EXPRESS_CONTACTS,
                    ChatListVO.Header.CORPORATE_CONTACTS,
                    ChatListVO.Header.TRUSTED_CONTACTS
                ).forEach { type ->
                    val sectionContacts = servers[type]

                    if (!sectionContacts.isNullOrEmpty()) {
                        val header = if (type == ChatListVO.Header.TRUSTED_CONTACTS) {
                            ChatListVO.Header(
                                type,
                                (sectionContacts.first() as ChatListVO.Contact).ctsServerName
                            )
                        } else {
                            ChatListVO.Header(type)
                        }
                        items.add(header)
                        items.addAll(sectionContacts)
                    }
                }
            }
        }

        return items
    }

    /**
     * Rows are unflagged first and the selection is emptied after. Reversed, the list of rows to
     * unflag would already be empty.
     */
    fun clearSelection() {
        currentState.selectedChats.forEach {
            updateChat(it.viewId, SetChatSelectedLambda(false))
        }
        reduceState(ClearSelectionReducer)
    }

    /**
     * The reducer runs first, so the flag written to the row tells whether the chat is selected
     * after the toggle. The view model itself is handed to the reducer as well.
     */
    fun toggleSelection(chat: ChatListVO) {
        reduceState(
            ToggleChatSelectionReducer(
                chat,
                this
            )
        )
        updateChat(
            chat.viewId,
            SetChatSelectedLambda(currentState.selectedChats.any { c ->
                c.viewId == chat.viewId
            })
        )
    }

    /**
     * Every row change goes through this reducer, which finds the row by viewId in the pages.
     */
    private fun updateChat(viewId: String, update: (ChatListVO) -> ChatListVO) {
        reduceState(UpdateChatInPagesReducer(viewId, update))
    }

    /**
     * Stops the paged observer, cancels pending metadata syncs, removes the same callback instance
     * registered in init, then cancels the row observers.
     */
    override fun onCleared() {
        super.onCleared()
        chatListPagedObserver.terminate()
        chatsSyncJobs.values.forEach { it.cancel() }
        connectionInteractor.deleteCallback(connectionCallback)
        cancelEventObservers()
    }

    /**
     * Dispatches every intent of the screen. Item clicks depend on the view mode and the selection
     * state. Menu actions act on the selection, and confirmations run their work in a coroutine
     * before clearing the selection.
     */
    override fun handleIntent(intent: ChatsComponentIntent) {
        when (intent) {
            is ChatsComponentIntent.ChatsPageIntent.OnConnectCtsButtonClick -> {
                // Selection and search are reset first. CTS is then marked as connecting through
                // settings auth, and only then is the auth screen opened.
                if (currentState.selectedChats.isNotEmpty()) clearSelection()
                if (currentState.searchState !is SearchState.Idle) {
                    reduceState(ResetSearchStateReducer)
                }
                userStateManager.setCtsStatus(CtsStatus.CONNECTING)
                userStateManager.setCtsAuthType(CtsAuthType.SETTINGS)
                sendEffect(OpenAuthActivityLambda())
            }
            is ChatsComponentIntent.ChatsPageIntent.OnLoadMoreDown -> {
                chatListPagedObserver.observeMoreDown(intent.pageType.name)
            }
            is ChatsComponentIntent.ChatsPageIntent.OnLoadMoreUp -> {
                chatListPagedObserver.observeMoreUp(intent.pageType.name)
            }
            is ChatsComponentIntent.ChatsPageIntent.OnSwapPinnedItems -> {
                val fromPosition = intent.fromPosition
                val toPosition = intent.toPosition
                // Both positions are copied out of the intent before the coroutine is built from
                // them.
                launchOnIO(block = swapPinnedChats(this, fromPosition, toPosition))
            }
            is ChatsComponentIntent.ChatsPageIntent.OnChangePinnedChatPosition -> {
                val chatId = intent.chatId
                val position = intent.position
                launchOnIO {
                    ChatPinPositionChanger(this@ChatsComponentViewModel, chatId, position).changePosition()
                }
            }
            is ChatsComponentIntent.ChatsItemIntent.OnChatClick -> {
                val chat = intent.item
                // In View mode a click toggles selection while the action menu is open and
                // otherwise opens the item. Catalog items open like chats, and contacts go through
                // openContactChat.
                when (currentState.viewMode) {
                    is ViewMode.View -> if (currentState.selectionState is SelectionState.Action) {
                        toggleSelection(chat)
                    } else {
                        launchOnIO {
                            when (chat) {
                                is ChatListVO.ChatItem -> openChat(chat.chatId, chat.nameAvatarMeta)
                                is ChatListVO.Contact -> openContactChat(chat.huid, chat.chatType, chat.nameAvatarMeta)
                                is ChatListVO.CatalogItem -> openChat(chat.chatId, chat.nameAvatarMeta)
                                else -> {}
                            }
                        }
                    }
                    // no more than 10 chats can be selected
                    is ViewMode.Select -> if (currentState.selectedChats.size < 10 || currentState.selectedChats.any {
                            it.viewId == chat.viewId
                        }
                    ) {
                        toggleSelection(chat)
                    }
                    is ViewMode.ChatThreads -> if (currentState.selectionState is SelectionState.Action) {
                        toggleSelection(chat)
                    } else {
                        // Only thread rows can be opened in this mode. Any other row is logged and
                        // ignored.
                        if (chat is ChatListVO.Thread) {
                            val threadId = chat.chatId
                            val nameAvatar = chat.nameAvatarMeta
                            openThread(threadId, nameAvatar)
                        } else {
                            Timber.e("showing this chat in ChatThreads mode is forbidden: $chat")
                        }
                    }
                    else -> {}
                }
            }
            is ChatsComponentIntent.ChatsItemIntent.OnChatLongClick -> {
                val chat = intent.item
                // Long clicks start or change the selection only in View and ChatThreads modes.
                // Select mode ignores them.
                when (currentState.viewMode) {
                    is ViewMode.View, is ViewMode.ChatThreads -> {
                        toggleSelection(chat)
                    }
                    else -> {}
                }
            }
            is ChatsComponentIntent.ChatsItemIntent.OnBindChat -> {
                // Starts up to three observers for a row as it is bound. A repeated bind of an
                // unchanged row reuses the jobs already running.
                val chat = intent.chat
                // bind last event
                val lastEventMeta = chat.lastEventMeta
                val prevLastEventJob = lastEventJobs[chat.chatId]
                if (lastEventMeta is ChatListVO.LastEventMeta.Event) {
                    // Example: a row rebound with syncId s1 while its s1 job is active keeps that
                    // job. A new event s2 cancels the s1 job and starts one for s2. A job that
                    // finished is also restarted.
                    if (prevLastEventJob?.job?.isActive != true || prevLastEventJob.syncId != lastEventMeta.syncId) {
                        prevLastEventJob?.job?.cancel()
                        lastEventJobs[chat.chatId] = EventObserver(
                            syncId = lastEventMeta.syncId,
                            job = chatListPagedObserver
                                .observeLastEvent(lastEventMeta.syncId, chat.chatId)
                                .catch { e -> Timber.e(e, "error of observing last event") }
                                .onEach { lastEvent ->
                                    onLastEventUpdated(chat.viewId, lastEvent)
                                }
                                .flowOnIO()
                                .launchIn(viewModelScope),
                        )
                    }
                }
                // bind thread starter
                if (chat is ChatListVO.Thread) {
                    val prevJob = threadStarterJobs[chat.chatId]
                    // The starter observer is restarted only when none is active. Its syncId never
                    // changes for the same thread.
                    if (prevJob?.job?.isActive != true) {
                        prevJob?.job?.cancel()
                        threadStarterJobs[chat.chatId] = EventObserver(
                            syncId = chat.chatId,
                            job = chatListPagedObserver.observeThreadStarter(chat.chatId)
                                .catch { e -> Timber.e(e) }
                                .onEach { starterMessage ->
                                    onThreadStarterUpdated(chat.viewId, starterMessage)
                                }
                                .flowOnIO()
                                .launchIn(viewModelScope)
                        )
                    }
                }
                // bind thread group chat
                synchronized(this) {
                    // The monitor makes the check and the put on threadParentJobs one step against
                    // other binds. Example: threads t1 and t2 of group g are bound in turn. t1
                    // starts the observer with {t1}, and t2 joins it, giving {t1, t2}.
                    if (chat is ChatListVO.Thread) {
                        val groupChatId = chat.parentChatMeta.chatId
                        val prevJob = threadParentJobs[groupChatId]
                        if (prevJob != null && prevJob.job.isActive) {
                            val viewIds = prevJob.viewIds + chat.viewId
                            threadParentJobs[groupChatId] = prevJob.copy(viewIds = viewIds)
                        } else {
                            prevJob?.job?.cancel()
                            // This initial set is used for updates once the map holds no entry for
                            // the group.
                            val viewIds = setOf(chat.viewId)
                            // Null parent metas are skipped. catch comes after onEach, so errors
                            // thrown while applying an update are logged too. Each update reaches
                            // the rows listed by then, also those bound after the start.
                            threadParentJobs[groupChatId] = ParentChatObserver(
                                viewIds,
                                job = chatListPagedObserver.observeThreadParent(groupChatId)
                                    .filterNotNull()
                                    .onEach { parentChatMeta ->
                                        (threadParentJobs[groupChatId]?.viewIds ?: viewIds).forEach { itemViewId ->
                                            onThreadParentUpdated(itemViewId, parentChatMeta)
                                        }
                                    }
                                    .catch { e -> Timber.e(e) }
                                    .flowOnIO()
                                    .launchIn(viewModelScope)
                            )
                        }
                    }
                }
            }
            is ChatsComponentIntent.ChatsItemIntent.OnUnbindChat -> {
                // Cancels and forgets whatever observers are stored under this chat id in each of
                // the three maps.
                val chatId = intent.chatId
                lastEventJobs[chatId]?.job?.cancel()
                lastEventJobs.remove(chatId)
                threadStarterJobs[chatId]?.job?.cancel()
                threadStarterJobs.remove(chatId)
                threadParentJobs[chatId]?.job?.cancel()
                threadParentJobs.remove(chatId)
            }
            is ChatsComponentIntent.OnChatsItemActionClick -> {
                when (intent.menuItem) {
                    // Acts only on the first selected item. The return leaves handleIntent when
                    // that item is not a ChatItem, and the pinned flag is flipped.
                    ActionType.PIN_CHAT -> {
                        val chat = currentState.selectedChats.firstOrNull()
                                as? ChatListVO.ChatItem ?: return
                        val pin = !chat.baseMeta.isPinned
                        launchOnIO {
                            setChatPinned(chat, pin)
                        }
                    }
                    ActionType.DELETE_CHAT -> {
                        val chat = currentState.selectedChats.firstOrNull()
                                as? ChatListVO.ChatItem ?: return
                        // The title and the message are chosen by chat type, with channel and
                        // thread getting their own wording. The chat is captured before the
                        // selection is cleared.
                        val titleId = when (chat.baseMeta.chatType) {
                            "channel" -> R.string.chat_list_msg_delete_channel_confirm_title
                            "thread" -> R.string.chat_list_msg_delete_thread_confirm_title
                            else -> R.string.chat_list_msg_delete_chat_confirm_title
                        }
                        val resId = when (chat.baseMeta.chatType) {
                            "channel" -> R.string.chat_list_msg_delete_channel_confirm
                            "thread" -> R.string.chat_list_msg_delete_thread_confirm
                            else -> R.string.chat_list_msg_delete_chat_confirm
                        }
                        clearSelection()
                        sendEffect(DeleteChatConfirmLambda(titleId, resId, chat))
                    }
                    ActionType.MUTE_CHAT -> {
                        val chats =
                            currentState.selectedChats.filterIsInstance<ChatListVO.ChatItem>()
                        // left chats and notes can not be muted
                        val filteredChats =
                            chats.filter { !it.baseMeta.isLeft && it.baseMeta.chatType != "notes" }
                        // muted is true when any chat left after filtering has notifications off.
                        // An empty filtered list gives false. Unlike the menu, notes chats are
                        // excluded here as well.
                        val muted = when (filteredChats.isNotEmpty()) {
                            true -> filteredChats.any { !it.baseMeta.isNotificationsEnabled }
                            else -> false
                        }

                        launchOnIO {
                            muteChats(filteredChats, muted)
                        }
                    }
                    ActionType.MARK_AS_READ -> {
                        // The selection is read inside the coroutine and cleared only after the
                        // interactor returns. The same unread rule as the menu picks read or
                        // unread.
                        launchOnIO {
                            val chats =
                                currentState.selectedChats.filterIsInstance<ChatListVO.ChatItem>()
                            val markAsRead = chats.any { hasUnreadActivity(it) }
                            chatMarkReadOrUnreadInteractor.markChatsReadOrUnread(chats, markAsRead)
                            clearSelection()
                        }
                    }
                    ActionType.LEAVE_CHAT -> {
                        val chat = currentState.selectedChats.firstOrNull()
                                as? ChatListVO.ChatItem ?: return
                        val title = when (chat.baseMeta.chatType) {
                            "channel" -> R.string.chat_list_msg_leave_channel_confirm_title
                            "thread" -> R.string.chat_list_msg_leave_thread_confirm_title
                            else -> R.string.chat_list_msg_leave_chat_confirm_title
                        }
                        val message = when (chat.baseMeta.chatType) {
                            "channel" -> R.string.chat_list_msg_leave_channel_confirm
                            "thread" -> R.string.chat_list_msg_leave_thread_confirm
                            else -> R.string.chat_list_msg_leave_chat_confirm
                        }
                        clearSelection()
                        sendEffect(ShowLeaveChatConfirmLambda(title, message, chat))
                    }
                    ActionType.DELETE_MESSAGES -> {
                        val chat = currentState.selectedChats.firstOrNull()
                                as? ChatListVO.ChatItem ?: return
                        val titleId = when (chat.baseMeta.chatType) {
                            "channel" -> R.string.chat_list_msg_delete_channel_messages_confirm_title
                            "thread" -> R.string.chat_list_msg_delete_thread_messages_confirm_title
                            else -> R.string.chat_list_msg_delete_messages_confirm_title
                        }
                        val resId = when (chat.baseMeta.chatType) {
                            "channel" -> R.string.chat_list_msg_delete_channel_messages_confirm
                            "thread" -> R.string.chat_list_msg_delete_thread_messages_confirm
                            else -> R.string.chat_list_msg_delete_messages_confirm
                        }
                        clearSelection()
                        sendEffect(ShowDeleteConfirmEffect(titleId, resId, chat))
                    }
                    ActionType.DEBUG -> {
                        // Any kind of selected item is accepted here, not only chats.
                        val chat = currentState.selectedChats.firstOrNull() ?: return
                        clearSelection()
                        sendEffect(ChatDebugInfoLambda(chat))
                    }
                    ActionType.SUBSCRIBE_THREAD -> {
                        // Only a Thread can be subscribed. Any other first item ends handling.
                        val chat = currentState.selectedChats.firstOrNull()
                                as? ChatListVO.Thread ?: return
                        launchOnIO(block = subscribeThread(this, chat))
                    }
                    else -> {}
                }
            }
            is ChatsComponentIntent.OnDeleteChatConfirmed -> {
                val chatId = intent.chatId
                // The selection is cleared only after the delete handler returns.
                launchOnIO {
                    ChatDeleteHandler(this@ChatsComponentViewModel, chatId).delete()
                    clearSelection()
                }
            }
            is ChatsComponentIntent.OnLeaveChatConfirmed -> {
                val chatId = intent.chatId
                val parentChatId = intent.parentChatId
                launchOnIO {
                    // The parent chat id from the intent goes to the action along with the chat
                    // id.
                    LeaveChatOrThreadAction(parentChatId, this@ChatsComponentViewModel, chatId)()
                    clearSelection()
                }
            }
            is ChatsComponentIntent.OnDeleteMessagesConfirmed -> {
                val chatId = intent.chatId
                launchOnIO {
                    clearChatMessages(chatId)
                    clearSelection()
                }
            }
            ChatsComponentIntent.OnChatCreateClick -> {
                sendEffect { ChatsComponentEffect.OpenCreateChatScreen }
            }
            ChatsComponentIntent.OnSelectionConfirm -> {
                // The confirm effect is sent only when something is selected. An empty selection
                // is ignored.
                if (currentState.selectedChats.isNotEmpty()) {
                    sendEffect(ChatsSelectionConfirmed(this))
                }
            }
            is ChatsComponentIntent.OnChatRemoveFromSelection -> {
                val viewId = intent.viewId
                val chat =
                    currentState.selectedChats.find { it.viewId == viewId } ?: return
                toggleSelection(chat)
            }
            ChatsComponentIntent.OnSelectionCancel,
            ChatsComponentIntent.OnActionModeStop ->
                clearSelection()
            is ChatsComponentIntent.OnSearchTextChanged ->
                with(currentState) {
                    // The query is stored lowercased with the default locale and trimmed, so "
                    // Foo " becomes "foo". this is the state captured before the reducer and
                    // decides only the mode; the search text is read from currentState when
                    // observeChats runs.
                    reduceState(SearchQueryReducer(intent.searchText.lowercase(Locale.getDefault()).trim()))
                    observeChats(this)
                }
            is ChatsComponentIntent.OnPageSelected -> {
                reduceState(PageSelectedReducer(intent))
            }
            is ChatsComponentIntent.OnBottomMenuClick -> {
                // Leaving selection through the bottom menu also restarts page observation.
                clearSelection()
                observeChats(currentState)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Threads are enabled when the API version of the active connection type, CTS or RTS, is
         * at least 5; the catalog needs a connected CTS. Example: an RTS connection with
         * apiRtsVersion 4 disables threads. View mode creates all three pages, with ALL visible
         * per isThreadsEnabled until setupPagesInitialVisibility runs. Other modes get ALL alone.
         */
        private fun setupInitialState(
            mode: ChatsComponentMode,
            userStateProvider: UserStateProvider,
            connectionInteractor: ConnectionInteractor,
            observer: ChatListPagedObserver,
        ): ChatsComponentState {
            val isThreadsEnabled =
                (if (userStateProvider.myConnType == ServerType.CTS) userStateProvider.apiCtsVersion
                else userStateProvider.apiRtsVersion) >= 5
            val isCatalogEnabled = userStateProvider.ctsStatus == CtsStatus.CONNECTED
            val list = mutableListOf<PageState>()
            if (mode is ChatsComponentMode.View) {
                list.add(PageState(PageType.ALL, true, isVisible = isThreadsEnabled))
                list.add(PageState(PageType.THREADS, true, isVisible = isThreadsEnabled))
                list.add(PageState(PageType.CATALOG, true, isVisible = isCatalogEnabled))
            } else {
                list.add(PageState(PageType.ALL, true, isVisible = true))
            }
            val viewMode = when (mode) {
                is ChatsComponentMode.View -> ViewMode.View
                is ChatsComponentMode.Select -> ViewMode.Select
                is ChatsComponentMode.ViewThreads -> ViewMode.ChatThreads(mode.chatId)
            }
            // Socket status starts from the connection interactor's isUpdated. The page size is
            // copied from the paged observer.
            return ChatsComponentState(
                viewMode,
                list.toList(),
                isCatalogEnabled,
                isSocketConnected = connectionInteractor.isUpdated(),
                pageSize = observer.pageSize
            )
        }
    }
}
