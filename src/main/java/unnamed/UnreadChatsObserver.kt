/*
 * Suspends while it observes unread chats for the view model's expanded ids and skips any emission
 * equal to the one before, then collects the rest.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class UnreadChatsObserver(
    private val viewModel: ChatViewModel
) {

    suspend fun observe() {
        viewModel.chatsDao.observeUnreadChatsForList(viewModel.expandedIds)
            .distinctUntilChanged()
            .collect(UnreadChatsCollector(viewModel))
    }
}
