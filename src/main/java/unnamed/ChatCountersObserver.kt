/*
 * Streams per-thread counters for the view model's expanded ids, drops repeated equal lists, and
 * hands each new list to ChatListCollector.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatCountersObserver(private val viewModel: ChatViewModel) {
    suspend fun observe() {
        viewModel.threadsMetaDao.observeCountersForList(viewModel.expandedIds)
            .distinctUntilChanged()
            .collect(ChatListCollector(viewModel))
    }
}
