/*
 * A suspendable step for a scroll-to-message intent: with no target sync id it makes sure the chat
 * bottom is visible, otherwise it loads history with defaults for that sync id. An intent other
 * than OnScrollToMessage makes the cast throw.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ScrollToMessageCoroutine(
    private val msg: ChatIntent.Messages,
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke() {
        val msg = msg as ChatIntent.Messages.OnScrollToMessage

        val target = msg.syncId
        if (target == null) {
            viewModel.ensureBottomVisible()
        } else {
            viewModel.loadHistoryWithDefaults(target)
        }
    }
}
