/*
 * Sends read reports for the sync ids of the given messages in the view model's chat, waiting
 * inside the coroutine for the Rx call to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import timber.log.Timber

class SendMarkReadReportsJob(private val viewModel: ChatViewModel,
                            private val messagesToRead: List<MessageState>): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is reported while the screen state is not in the foreground, and an empty
        // message list sends no request.
        if (!viewModel.currentState.foreground)
            return
        val messagesIds = messagesToRead.map { it.syncId }
        if (messagesIds.isEmpty())
            return
        try {
            viewModel.messageMarkReadInteractor
                .sendReportsForEvents(viewModel.baseMeta.chatId, messagesIds, true)
                .await()
        } catch (e: Throwable) {
            // Failures are logged without the throwable and not rethrown, so the job ends
            // normally.
            Timber.e("Can't send mark read reports")
        }
    }
}
