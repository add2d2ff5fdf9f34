/*
 * Reducer that turns off the load-more and search loading indicators and leaves the rest of the
 * chats state as it was.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.components.chats.LoadMoreState
import ru.fenmevio.express.ui.components.chats.SearchState

object ClearSearchProgressReducer : (ChatsComponentState) -> ChatsComponentState {
  override fun invoke(state: ChatsComponentState): ChatsComponentState {
    return state.copy(
      loadMoreState = LoadMoreState.IDLE,
      searchState = (state.searchState as? SearchState.InProgress)?.copy(
        isLoading = false
      ) ?: state.searchState
    )
  }
}
