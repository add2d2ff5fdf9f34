/*
 * Immutable screen state holding the shown event results and the search progress; the defaults
 * describe an empty, finished search.
 */
package ru.fenmevio.express.ui.screens.search.result

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain.interactors.search.EventsSearchResultVO
import ru.fenmevio.express.domain.interactors.search.SearchState

data class SearchResultState(
    val results: List<EventsSearchResultVO.EventVO> = emptyList(),
    val searchState: SearchState = SearchState.Finish,
) : MviState()
