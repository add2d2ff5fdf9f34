/*
 * Actions sent from SearchResultFragment to its view model; OnSearchResultClick names a result by
 * chat id and sync id.
 */
package ru.fenmevio.express.ui.screens.search.result

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SearchResultIntent : MviIntent() {

    object OnCreate : SearchResultIntent()

    object OnContinueSearchClick : SearchResultIntent()

    data class OnSearchResultClick(
        val chatId: String,
        val syncId: String
    ) : SearchResultIntent()

}
