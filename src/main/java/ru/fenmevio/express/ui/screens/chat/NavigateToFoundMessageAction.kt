/*
 * Handles a search navigation intent. When search is active, it asks the view model's search
 * interactor for the next or previous match. It then loads history around that match's syncId and
 * reduces the search state to the new position. If search is inactive or no match comes back, it
 * returns without changing anything.
 */
package ru.fenmevio.express.ui.screens.chat

class NavigateToFoundMessageAction(
  private val viewModel: ChatViewModel,
  private val message: ChatIntent.SearchNavigator.NavigateToFoundMessage
) {

  suspend operator fun invoke() {
    val currentSearchState = viewModel.currentState.searchState

    if (currentSearchState !is ChatSearchState.Active) return

    val chatSearchInteractor = viewModel.chatSearchInteractor

    val foundResponse = when (message.direction) {
      ChatIntent.SearchNavigator.NavigateToFoundMessage.Direction.NEXT ->
        chatSearchInteractor.getNextFoundEvents()
      ChatIntent.SearchNavigator.NavigateToFoundMessage.Direction.PREVIOUS ->
        chatSearchInteractor.getPreviousFoundEvents()
    } ?: return

    viewModel.loadHistoryWithDefaults(foundResponse.foundEvent.syncId)
    // The reducer is built from the search state read at the start, not the one current at this
    // point.
    viewModel.reduceState(FoundMessageReducer(currentSearchState, foundResponse))
  }
}
