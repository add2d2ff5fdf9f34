/*
 * Requests another page of 20 messages, anchored at one edge of the currently loaded list, in the
 * intent's direction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.MessagesDirection

internal class LoadMoreMessagesAction(
    private val intent: ChatIntent.Messages.LoadMoreMessages,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // BACKWARD anchors on the last loaded message, and any other direction anchors on the
        // first. An empty list returns without loading.
        val message = if (intent.direction == MessagesDirection.BACKWARD) {
            viewModel.messagesState.messages.lastOrNull()
        } else {
            viewModel.messagesState.messages.firstOrNull()
        } ?: return

        viewModel.loadMessagesByDirection(
            insertedAt = message.insertedAt,
            limit = 20,
            syncId = message.syncId,
            direction = intent.direction,
            inclusive = true
        )
    }
}
