/*
 * Retries sending the message whose syncId the clicked attachment carries. It suspends until the
 * returned Completable finishes, and await rethrows its error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class RetrySendMessageCoroutine(
    val model: ChatViewModel,
    val click: ChatIntent.Messages.OnAttachmentClick
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val completable = model.sendMessageInteractor.retrySendMessage(click.syncId)
        completable.await()
    }
}
