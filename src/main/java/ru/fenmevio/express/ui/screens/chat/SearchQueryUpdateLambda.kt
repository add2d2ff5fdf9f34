/*
 * Puts the query into an active search and resets its other fields to an empty map, zero and
 * false; any other search state stays as it is.
 */
package ru.fenmevio.express.ui.screens.chat

internal class SearchQueryUpdateLambda(private val query: String) :
    (ChatState) -> ChatState {

    override fun invoke(chatState: ChatState): ChatState =
        chatState.copy(
            searchState = (chatState.searchState as? ChatSearchState.Active)?.copy(
                query, emptyMap(), 0, false, false, false
            ) ?: chatState.searchState
        )

}
