/*
 * Forwards a text-change intent's text and mentions pair to the chat view model, which updates its
 * state from them.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatInputTextUpdater(
    private val viewModel: ChatViewModel,
    private val changed: ChatIntent.Input.AfterTextChanged
) {

    suspend operator fun invoke() {
        // The pair's first and second elements are passed unchanged, in that order.
        viewModel.updateStateWithChangedText(
            changed.inputTextAndMentions.first,
            changed.inputTextAndMentions.second
        )
    }
}
