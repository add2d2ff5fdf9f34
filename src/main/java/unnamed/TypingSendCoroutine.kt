/*
 * Suspending task that sends a typing event for the current chat when the changed text is not
 * blank.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class TypingSendCoroutine(
    val textChanged: ChatIntent.Input.OnTextChanged,
    val viewModel: ChatViewModel
) {
    suspend fun invoke() {
        // Whitespace-only text counts as blank, so clearing the input or typing only spaces sends
        // nothing.
        if (textChanged.text.isNotBlank()) {
            viewModel.typingEventSender.sendTyping(viewModel.baseMeta.chatId, viewModel.baseMeta.chatType)
        }
    }
}
