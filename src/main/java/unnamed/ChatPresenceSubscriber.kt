/*
 * Loads the chat's member huids and whether the chat exists in the catalog, writes both into the
 * state, and then subscribes to those members' presences.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatPresenceSubscriber(private val viewModel: ChatViewModel) {

    suspend fun subscribe() {
        val parentId = viewModel.baseMeta.parentChatId
        // Threads get no members, and a null DAO result also becomes an empty list.
        val contactHuids = if (viewModel.baseMeta.isThread) emptyList()
        else viewModel.chatMembersDao.getHuidsByChatIdSuspend(viewModel.baseMeta.chatId) ?: emptyList()

        // When parentChatId is set, the parent chat is looked up instead of this chat.
        val isOpenChat = if (parentId == null) viewModel.catalogInteractor.isChatExists(viewModel.baseMeta.chatId)
                         else viewModel.catalogInteractor.isChatExists(parentId)

        viewModel.reduceState(
                ChatPresenceStateReducer(isOpenChat, contactHuids)
        )
        viewModel.subscribeContactPresences(contactHuids)
    }
}
