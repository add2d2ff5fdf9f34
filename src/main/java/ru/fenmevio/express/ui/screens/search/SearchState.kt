/*
 * The two screen states the search view model switches between: the parameter form or the results.
 */
package ru.fenmevio.express.ui.screens.search

import ru.fenmevio.express.core_presentation.mvi.MviState

sealed class SearchState : MviState() {
    object SearchParams : SearchState()
    object SearchResult : SearchState()
}
