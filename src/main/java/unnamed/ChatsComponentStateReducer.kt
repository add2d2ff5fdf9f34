package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.components.chats.LoadMoreState
import ru.fenmevio.express.ui.components.chats.SearchState
import ru.fenmevio.express.ui.screens.share.ShareState

/**
 * Mirrors the chat list's search and load-more progress into the share screen's state, which
 * shows them in its toolbar and footer.
 */
class ChatsComponentStateReducer(
    private val chatsComponentState: ChatsComponentState
) : (ShareState) -> ShareState {
    override fun invoke(state: ShareState): ShareState = state.copy(
        searchInProgress = (chatsComponentState.searchState as? SearchState.InProgress)?.isLoading == true,
        loadMoreInProgress = chatsComponentState.loadMoreState == LoadMoreState.IN_PROGRESS
    )
}
