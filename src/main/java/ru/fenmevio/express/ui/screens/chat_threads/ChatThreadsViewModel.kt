/*
 * Keeps the chat threads screen state. On creation it starts syncing the chat's thread list on IO
 * and turns search intents into changes of isSearching.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer

internal class ChatThreadsViewModel(
    private val threadsSynchronizer: ThreadsSynchronizer,
    initialState: ChatThreadsState,
) : MviViewModel<ChatThreadsState, ChatThreadsEffect, ChatThreadsIntent>(initialState) {

    init {
        launchOnIO {
            // Any exception from the sync is caught, and the result is discarded. A failed sync
            // leaves the state unchanged.
            runCatching {
                threadsSynchronizer.syncThreadListForChat(initialState.chatId)
            }
        }
    }

    /**
     * Each intent sets isSearching to a fixed value, so repeating the same intent gives the same
     * state.
     */
    override fun handleIntent(intent: ChatThreadsIntent) {
        when (intent) {
            ChatThreadsIntent.OnSearchClick -> {
                reduceState { copy(isSearching = true) }
            }
            ChatThreadsIntent.OnSearchCloseClick -> {
                reduceState { copy(isSearching = false) }
            }
        }
    }
}
