/*
 * Search is either idle or in progress, carrying its text and a loading flag.
 */
package ru.fenmevio.express.ui.components.chats

sealed class SearchState {

    object Idle : SearchState()

    data class InProgress(
        val searchText: String,
        val isLoading: Boolean
    ) : SearchState()
}
