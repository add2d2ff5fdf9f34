package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class RetryMessageSendAction(
        private val viewModel: ChatViewModel,
        private val click: ChatIntent.Messages.OnMessageClick
) {
    /**
     * Suspends until the retry completes. An error from the Rx source is rethrown to the caller.
     */
    suspend fun invoke() {
        viewModel.sendMessageInteractor
                .retrySendMessage(click.syncId)
                .await()
    }
}
