package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.data.model.chat.ChatListVO

/**
 * Applies update to every row with the given viewId, on every page; other rows stay as they are.
 */
class UpdateChatInPagesReducer(
    private val viewId: String,
    private val update: (ChatListVO) -> ChatListVO
) : (ChatsComponentState) -> ChatsComponentState {
    override fun invoke(state: ChatsComponentState): ChatsComponentState =
        state.copy(pages = state.pages.map { page ->
            page.copy(chats = page.chats.map { if (it.viewId == viewId) update(it) else it })
        })
}
