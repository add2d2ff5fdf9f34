/*
 * Callback for a boolean result that sends the clicked message on an IO coroutine only when the
 * result is true.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class MessageClickLambda(
    val viewModel: ChatViewModel,
    val messageClick: ChatIntent.Messages.OnMessageClick
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            // Sending is launched and not awaited, so invoke returns at once.
            viewModel.launchOnIO { viewModel.sendMessage(messageClick.hashableMessage) }
        }
    }
}
