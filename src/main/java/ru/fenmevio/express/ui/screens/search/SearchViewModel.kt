/*
 * Turns search screen intents into screen states and one-off effects, based on the domain search
 * state in the interactor's cached last result. On create it picks the starting screen from that
 * cache, then follows the event bus so that Idle or InProgress events switch between parameters
 * and results. A background service is stopped whenever the screen starts and started on stop only
 * while a search is in progress. Back presses leave the screen, return to the parameter form, or
 * first ask through a dialog whether to keep searching in the background.
 */
package ru.fenmevio.express.ui.screens.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsService
import ru.fenmevio.express.domain.interactors.search.SearchState as DomainSearchState
import timber.log.Timber

class SearchViewModel(
    private val eventsSearchEventBus: EventsSearchEventBus,
    private val searchEventsInteractor: SearchEventsInteractor
) :
    MviViewModel<SearchState, SearchEffect, SearchIntent>(SearchState.SearchParams) {
    override fun handleIntent(intent: SearchIntent) {
        when (intent) {
            is SearchIntent.OnCreate -> {
                // Idle opens the parameter form; InProgress, Pause and Finish all show results, so
                // a paused or finished search reopens on its results.
                when (searchEventsInteractor.searchCache.lastResult.searchState) {
                    is DomainSearchState.Idle -> {
                        reduceState(ToParamsReducer)
                    }
                    is DomainSearchState.InProgress,
                    is DomainSearchState.Pause,
                    is DomainSearchState.Finish -> {
                        reduceState(ToResultReducer)
                    }
                }

                // The bus's reactive stream is adapted to a Flow; Pause and Finish events fall to
                // the else branch and leave the screen unchanged.
                val eventBusFlow = eventsSearchEventBus.observeEvent()
                    .asFlow()
                    .onEach { searchCacheResult ->
                        when (searchCacheResult.searchState) {
                            is DomainSearchState.Idle -> {
                                reduceState(ResumeToParamsReducer)
                            }
                            is DomainSearchState.InProgress -> {
                                reduceState(ResumeToResultReducer)
                            }
                            else -> Unit
                        }
                    }
                    .catch { Timber.e(it) }

                // Collection is bound to viewModelScope and ends when the view model is cleared;
                // every OnCreate launches one more collector.
                eventBusFlow.flowOnIO().launchIn(viewModelScope)
            }
            is SearchIntent.OnStart -> {
                // This runs on every start, whatever the search state, while OnStop hands the
                // search back to the service only if it is still in progress.
                SearchEventsService.stop(intent.context)
            }
            is SearchIntent.OnStop -> {
                if (searchEventsInteractor.searchCache.lastResult.searchState is DomainSearchState.InProgress) {
                    SearchEventsService.start(intent.context)
                }
            }
            is SearchIntent.OnBackPressed -> {
                // On the form, back clears the interactor's state and leaves. On results, a
                // running search shows the continue dialog; otherwise the search is stopped and
                // the form returns.
                if (currentState is SearchState.SearchParams) {
                    searchEventsInteractor.clearState()
                    sendEffect(RouteBackEffect)
                } else if (currentState is SearchState.SearchResult) {
                    if (searchEventsInteractor.searchCache.lastResult.searchState is DomainSearchState.InProgress) {
                        sendEffect(ShowContinueDialogEffect)
                    } else {
                        searchEventsInteractor.stopSearch()
                        reduceState(BackToParamsReducer)
                    }
                }
            }
            is SearchIntent.ContinueSearchDialogResult -> {
                // Confirming keeps the search alive in the service and leaves the screen;
                // declining stops the search and returns to the form.
                if (intent.confirmed) {
                    SearchEventsService.start(intent.context)
                    sendEffect(RouteBackAfterContinueEffect)
                } else {
                    searchEventsInteractor.stopSearch()
                    reduceState(ContinueCancelledReducer)
                }
            }
        }
    }

    /**
     * Each reducer is a stateless object that ignores its input and returns a fixed state; several
     * of them produce the same state.
     */
    object ToParamsReducer : (SearchState) -> SearchState {
        override fun invoke(state: SearchState): SearchState {
            return SearchState.SearchParams
        }
    }

    object ToResultReducer : (SearchState) -> SearchState {
        override fun invoke(state: SearchState): SearchState {
            return SearchState.SearchResult
        }
    }

    object ResumeToParamsReducer : (SearchState) -> SearchState {
        override fun invoke(state: SearchState): SearchState {
            return SearchState.SearchParams
        }
    }

    object ResumeToResultReducer : (SearchState) -> SearchState {
        override fun invoke(state: SearchState): SearchState {
            return SearchState.SearchResult
        }
    }

    /**
     * The effect objects are factories passed to sendEffect; this one and
     * RouteBackAfterContinueEffect both yield RouteBack.
     */
    object RouteBackEffect : () -> SearchEffect {
        override fun invoke(): SearchEffect {
            return SearchEffect.RouteBack
        }
    }

    object ShowContinueDialogEffect : () -> SearchEffect {
        override fun invoke(): SearchEffect {
            return SearchEffect.ShowContinueSearchDialog
        }
    }

    object BackToParamsReducer : (SearchState) -> SearchState {
        override fun invoke(state: SearchState): SearchState {
            return SearchState.SearchParams
        }
    }

    object RouteBackAfterContinueEffect : () -> SearchEffect {
        override fun invoke(): SearchEffect {
            return SearchEffect.RouteBack
        }
    }

    /**
     * This is used after a declined continue dialog and yields the same SearchParams as
     * BackToParamsReducer.
     */
    object ContinueCancelledReducer : (SearchState) -> SearchState {
        override fun invoke(state: SearchState): SearchState {
            return SearchState.SearchParams
        }
    }
}
