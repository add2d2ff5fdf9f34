/*
 * Under the view model's load mutex, subscribes to message meta changes for the chat's expanded
 * ids and then starts observing thread meta; nothing happens when no ids are expanded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Суспендящий блок: подписка на мета-данные сообщений + наблюдение за thread meta.
 */
class ChatMetaSyncCoroutine(
    val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMutex.withLock {
            if (viewModel.expandedIds.isNotEmpty()) {
                // toList passes a snapshot of the ids taken while the lock is held.
                viewModel.subscribeEventMetaInteractor.subscribeEventMetaChanges(
                    viewModel.baseMeta.chatId, viewModel.expandedIds.toList()
                )
                viewModel.observeThreadMeta()
            }
        }
    }
}
