package ru.fenmevio.express.ui.components.chats

import kotlinx.coroutines.launch

import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain_user_state.model.CtsStatus

import timber.log.Timber

class ChatsComponentViewModel(
    private val chatsInteractor: ChatsInteractor,
    private val userStateProvider: UserStateProvider,
    private val threadsInteractor: ThreadsInteractor,
    private val catalogInteractor: CatalogInteractor
) : BaseViewModel<ChatsComponentState, ChatsComponentEffect, ChatsComponentIntent>(
    initialState = ChatsComponentState()
) {
    val connectionCallback: ConnectionCallback by lazy {
        object : ConnectionCallback(coroutineScope) {
            override suspend fun onConnected() {
                val isConnected = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED
                // Acts only when the connection flag actually changes, so repeated onConnected
                // calls do not start another chat-list observation.
                if (currentState.isCtsConnected != isConnected) {
                    reduceState { copy(isCtsConnected = isConnected) }
                    observeChats(currentState)
                }
            }

            override suspend fun onDisconnected() {
                // Only isUpdated is cleared here; isCtsConnected stays as it was until the next
                // onConnected.
                reduceState { copy(isUpdated = false) }
            }

            override suspend fun onUpdated() {
                reduceState { copy(isUpdated = true) }
            }
        }
    }

    init {
        setupPagesInitialVisibility()
    }

    override suspend fun handleIntent(intent: ChatsComponentIntent) {
        when (intent) {
            is ChatsComponentIntent.OnPageSelected -> {
                // The position indexes the full pages list, hidden pages included; an out-of-range
                // value throws.
                reduceState { copy(selectedPageType = pages[intent.position].pageType) }
            }
            is ChatsComponentIntent.ClearSelection -> {
                reduceState { copy(selectedChats = emptyList(), selectionState = SelectionState.Idle) }
            }
            is ChatsComponentIntent.ToggleChatSelection -> {
                toggleChatSelection(intent.chat)
            }
            is ChatsComponentIntent.OnCreateChatClick -> {
                sendEffect { ChatsComponentEffect.OpenCreateChatScreen }
            }
            else -> Unit
        }
    }

    private fun toggleChatSelection(chat: ChatListVO) {
        reduceState {
            // Selection identity is viewId, not object equality, so a refreshed copy of an already
            // selected chat still toggles it off.
            val isSelected = selectedChats.any { it.viewId == chat.viewId }
            val updatedSelection = if (isSelected) {
                selectedChats.toMutableList().filter { it.viewId != chat.viewId }
            } else {
                selectedChats + chat
            }
            copy(
                selectedChats = updatedSelection,
                selectionState = when {
                    // An empty selection always returns to Idle, whatever the view mode.
                    updatedSelection.isEmpty() -> SelectionState.Idle
                    // View and ChatThreads modes get per-page selection data; every other mode
                    // only switches to Select.
                    viewMode is ViewMode.View -> onSelectionChanged(updatedSelection)
                    viewMode is ViewMode.ChatThreads -> onSelectionChanged(updatedSelection)
                    else -> SelectionState.Select
                }
            )
        }
    }

    internal fun observeChats(state: ChatsComponentState) {
        // Page types are passed in the current order of pages.
        chatsInteractor.observeChatList(state.pages.map { it.pageType }, ::onChatListUpdated)
    }

    private fun onChatListUpdated(
        syncId: String,
        threads: List<ChatListVO>?,
        catalogChats: List<ChatListVO>?,
        userChats: List<ChatListVO>?,
        allChats: List<ChatListVO>?
    ) {
        reduceState {
            copy(pages = pages.map { pageState ->
                when (pageState.pageType) {
                    // A null list from the interactor clears that page rather than keeping its
                    // previous chats.
                    PageType.THREADS -> pageState.copy(chats = threads.orEmpty())
                    PageType.CATALOG -> pageState.copy(chats = catalogChats.orEmpty())
                    PageType.ALL -> pageState.copy(chats = allChats.orEmpty())
                }
            })
        }
    }

    private fun onSelectionChanged(chats: List<ChatListVO>): SelectionState {
        val chatsSelection = SelectionData.ChatsInfo.Success(
            chats = chats.map { ChatsSelectionData(it) }
        )
        // Every page receives the same selection data, paired with its page type in page order.
        val selectionData = currentState.pages.map { page ->
            val pageSelection = chatsSelection
            page.pageType to pageSelection
        }
        return SelectionState.Selected(viewMode = currentState.viewMode, selectionData = selectionData)
    }

    // Replaces the chat with the given viewId on every page
    private fun updateChat(viewId: String, update: (ChatListVO) -> ChatListVO) {
        reduceState {
            copy(pages = pages.map { pageState ->
                pageState.copy(chats = pageState.chats.map { chat ->
                    if (chat.viewId == viewId) update(chat) else chat
                })
            })
        }
    }

    private fun setupPagesInitialVisibility() {
        coroutineScope.launch {
            // Both local checks share one runCatching, so if either throws, the fallback below
            // shows all pages.
            runCatching {
                val isExistCatalogChat = catalogInteractor.isCatalogChatExistsLocally()
                val isExistThreads = threadsInteractor.isThreadExitsLocally()
                currentState.pages.map { pageState ->
                    when (pageState.pageType) {
                        // ALL is always visible; THREADS and CATALOG are shown only when matching
                        // local data exists.
                        PageType.ALL -> pageState.copy(visible = true)
                        PageType.THREADS -> pageState.copy(visible = isExistThreads)
                        PageType.CATALOG -> pageState.copy(visible = isExistCatalogChat)
                    }
                }
            }.onSuccess { pages ->
                reduceState { copy(pages = pages) }
            }.onFailure { exception ->
                Timber.e(exception, "Error while getting thread/catalog exist")
                currentState.pages.map { page ->
                    page.copy(visible = true)
                }.also { pages ->
                    reduceState { copy(pages = pages) }
                }
            }
        }
    }

}
