/*
 * Turns search result screen intents into state updates and one-off effects. On OnCreate it
 * subscribes to the search event bus, maps each delivered result and replaces the state through
 * reduceState. Continue-search clicks go straight to the interactor. A result click builds a chat
 * screen on a background coroutine and emits it through sendEffect as an OpenChat effect.
 */
package ru.fenmevio.express.ui.screens.search.result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper
import timber.log.Timber

class SearchResultViewModel(
    initialState: SearchResultState,
    private val eventsSearchEventBus: EventsSearchEventBus,
    private val searchEventsMapper: SearchEventsMapper,
    private val searchEventsInteractor: SearchEventsInteractor,
    private val chatStarter: ChatStarter,
) : MviViewModel<SearchResultState, SearchResultEffect, SearchResultIntent>(initialState) {

    override fun handleIntent(intent: SearchResultIntent) {
        when (intent) {
            is SearchResultIntent.OnCreate -> {
                // observeEvent returns a reactive Publisher, which asFlow adapts. Collection runs
                // in viewModelScope, so it stops when the view model is cleared. An error is
                // logged and ends this collection, so later bus events are not applied.
                eventsSearchEventBus.observeEvent().asFlow()
                    .onEach { lastResult ->
                        val results = searchEventsMapper.map(lastResult)
                        // Each emission replaces the whole list rather than appending to it.
                        reduceState {
                            copy(
                                results = results.eventsVO,
                                searchState = results.searchState
                            )
                        }
                    }
                    .catch { error -> Timber.e(error) }
                    .flowOnIO()
                    .launchIn(viewModelScope)
            }

            is SearchResultIntent.OnContinueSearchClick ->
                searchEventsInteractor.continueSearch()

            is SearchResultIntent.OnSearchResultClick -> launchOnIO {
                // A failure while building the chat screen is logged and no OpenChat effect is
                // sent.
                runCatching {
                    val chatScreen = chatStarter.getStarterScreen(intent.chatId, initialSyncIdToScroll = intent.syncId)
                    sendEffect { SearchResultEffect.OpenChat(chatScreen) }
                }.onFailure { error -> Timber.e(error) }
            }
        }
    }
}
