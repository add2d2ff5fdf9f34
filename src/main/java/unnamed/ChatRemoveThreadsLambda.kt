/*
 * While holding the view model's load mutex, it drops the given thread ids from the observed set.
 * Only if some id was actually removed does it unsubscribe those ids for the chat and restart meta
 * observation. It then clears the loaded thread meta.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatRemoveThreadsLambda(
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke(threadIds: List<String>) {
        val lock = viewModel.loadMutex
        lock.lock()
        try {
            // Only unsubscribe and re-observe when something was actually removed
            if (viewModel.observedThreadIds.removeAll(threadIds.toSet())) {
                viewModel.eventMetaInteractor.unsubscribeEventMetaChanges(viewModel.getChatInfo().chatId, threadIds)
                viewModel.observeThreadMeta()
            }
            // This clear runs even when nothing was removed, including when the list is empty.
            viewModel.loadedThreadMeta.clear()
        } finally {
            lock.unlock(null)
        }
    }
}
