/*
 * Marks the given messages as ignored in the chat view model, then clears the selected messages,
 * in that order.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

suspend fun ignoreMessagesAndClear(
    chatViewModel: ChatViewModel,
    messages: List<MessageState>
) {
    chatViewModel.ignoreMessages(messages)
    chatViewModel.clearSelectedMessages()
}
