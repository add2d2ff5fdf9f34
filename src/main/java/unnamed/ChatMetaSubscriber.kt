package unnamed

import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Extension function to handle chat meta subscription logic.
 */
suspend fun ChatViewModel.subscribeChatMeta(messageIdsToSubscribe: List<String>) {
    // The lock keeps the id set and the subscription consistent across concurrent calls.
    chatThreadMetaMutex.withLock {
        // Subscribe only when the list adds ids that were not tracked yet
        val isNewSubscription = expandedMessageIds.addAll(messageIdsToSubscribe)

        // If any id is new, the whole list is subscribed again, known ids included.
        if (isNewSubscription) {
            subscribeEventMetaInteractor.subscribeEventMetaChanges(
                baseMeta.chatId,
                messageIdsToSubscribe
            )
            observeThreadMeta()
        }
        // Pagination is cleared on every call, even when nothing new was subscribed.
        paginationChatLoader.clear()
    }
}
