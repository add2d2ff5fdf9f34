/*
 * Retries a failed message by reloading its sync id in the current chat. It suspends until the Rx
 * reload finishes, and it logs any failure and shows it as the default error toast.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal class FailedWarningClickHandler(
    private val viewModel: ChatViewModel,
    private val click: ChatIntent.Messages.OnFailedWarningClick
) {
    suspend operator fun invoke() {
        try {
            viewModel.reloadEventInteractor
                .reload(viewModel.baseMeta.chatId, click.syncId)
                .await()
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a toast.
            throw cancellation
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            viewModel.sendEffect(DefaultErrorToastProvider)
        }
    }
}
