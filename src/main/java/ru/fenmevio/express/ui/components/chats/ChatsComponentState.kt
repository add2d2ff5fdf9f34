/*
 * Immutable MVI state for the chats screen, holding connection flags, per-type pages, selection,
 * paging and search status, and deriving the selected page from the page list.
 */
package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.chat.ChatListVO

data class ChatsComponentState(val viewMode: ViewMode,
                               val pages: List<PageState>,
                               val isCtsConnected: Boolean,
                               val isSocketConnected: Boolean,
                               val selectedPageType: PageType = PageType.ALL,
                               val selectedChats: List<ChatListVO> = emptyList(),
                               val selectionState: SelectionState = SelectionState.Idle,
                               val loadMoreState: LoadMoreState = LoadMoreState.IDLE,
                               val searchState: SearchState = SearchState.Idle,
                               val pageSize: Int
): MviState() {

    /**
     * Computed once per instance, so every copy recomputes it; it is null when no page has the
     * selected type.
     */
    val selectedPage: PageState? = getPage(selectedPageType)

    fun getPage(pageType: PageType): PageState? {
        // If several pages share a type, the first one wins.
        return pages.find { it.pageType == pageType}
    }

}
