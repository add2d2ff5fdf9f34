/*
 * Builds a new chats component state in which only the page matching the given page type takes the
 * new chat list and stops loading; every other page is kept as it was.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.components.chats.PageType

class ChatPagesVisibilityReducer(
    private val pageType: PageType,
    private val chats: List<ChatListVO>,
    private val visibleOnNonEmpty: Boolean
) : (ChatsComponentState) -> ChatsComponentState {
    override fun invoke(state: ChatsComponentState): ChatsComponentState {
        return state.copy(pages = state.pages.map {
            if (it.pageType == pageType) {
                // With visibleOnNonEmpty the page is visible only when chats is non-empty;
                // otherwise it keeps its previous visibility.
                it.copy(
                    isLoading = false,
                    chats = chats,
                    isVisible = if (visibleOnNonEmpty) !chats.isEmpty() else it.isVisible
                )
            } else it
        })
    }
}
