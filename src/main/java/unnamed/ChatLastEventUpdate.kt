/*
 * Passes a chat's latest event metadata to the chats view model, keyed by the view id of the chat
 * item captured at construction.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ChatLastEventUpdate(
    private val viewModel: ChatsComponentViewModel,
    private val chatItem: ChatListVO.ChatItem
) {
    suspend operator fun invoke(lastEventMeta: ChatListVO.LastEventMeta) {
        viewModel.onLastEventUpdated(chatItem.viewId, lastEventMeta)
    }
}
