package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.components.chats.SearchState

/**
 * An empty query resets search to Idle. Any other text starts a search that is loading.
 */
class SearchQueryReducer(private val query: String) : (ChatsComponentState) -> ChatsComponentState {
    override fun invoke(state: ChatsComponentState): ChatsComponentState = state.copy(
        searchState = if (query.isEmpty()) {
            SearchState.Idle
        } else {
            SearchState.InProgress(
                searchText = query,
                isLoading = true,
            )
        }
    )
}
