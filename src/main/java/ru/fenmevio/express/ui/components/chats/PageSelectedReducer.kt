package ru.fenmevio.express.ui.components.chats

/**
 * Remembers the page the user switched to. The position counts the visible pages only, as the
 * pager shows them; an unknown position keeps the current page.
 */
class PageSelectedReducer(
    private val intent: ChatsComponentIntent.OnPageSelected
) : (ChatsComponentState) -> ChatsComponentState {
    override fun invoke(state: ChatsComponentState): ChatsComponentState =
        state.copy(
            selectedPageType = state.pages.filter { it.isVisible }.getOrNull(intent.position)?.pageType
                ?: state.selectedPageType
        )
}
