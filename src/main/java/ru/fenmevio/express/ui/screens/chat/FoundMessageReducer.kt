/*
 * Reducer that writes a search match position into the chat state. It builds the search state from
 * the Active state the caller captured, not from oldState.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor

class FoundMessageReducer(
  private val searchState: ChatSearchState,
  private val foundResponse: ChatSearchInteractor.PositionResponse
) : (ChatState) -> ChatState {

  override fun invoke(oldState: ChatState): ChatState {
    // The captured search state must be Active, or the cast throws. For example, index 1 of 3
    // turns the up arrow on and the down arrow off. Index 3 of 3 turns the up arrow off and the
    // down arrow on.
    return oldState.copy(
      searchState = (searchState as ChatSearchState.Active).copy(
        currentPosition = foundResponse.currentIndex,
        arrowUpActive = foundResponse.currentIndex != foundResponse.size,
        arrowDownActive = foundResponse.currentIndex - 1 != 0
      )
    )
  }
}
