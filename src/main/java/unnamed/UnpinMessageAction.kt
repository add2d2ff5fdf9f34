/*
 * Unpins the pinned message of the view model's current chat. It waits for the request to finish
 * and shows a retry-later toast if the request fails.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class UnpinMessageAction(private val viewModel: ChatViewModel) {
    suspend fun run() {
        try {
            viewModel.pinMessageInteractor.unpinMessage(viewModel.baseMeta.chatId).await()
        } catch (th: Throwable) {
            viewModel.sendEffect { ChatEffect.ShowToast(R.string.server_error_try_later) }
        }
    }
}
