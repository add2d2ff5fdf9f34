/*
 * Reducer that swaps in the given Active search state and leaves the rest of the chat state as it
 * was.
 */
package ru.fenmevio.express.ui.screens.chat

class SearchActiveReducer(private val active: ChatSearchState.Active) : (ChatState) -> ChatState {
    override fun invoke(oldState: ChatState): ChatState {
        return oldState.copy(searchState = active)
    }

}
