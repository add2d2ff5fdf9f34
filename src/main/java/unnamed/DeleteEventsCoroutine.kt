/*
 * Deletes the given event ids through the view model's delete interactor and clears the selection
 * only on success; any failure is logged and shown as a server-error toast instead.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import timber.log.Timber

class DeleteEventsCoroutine(
    private val chatViewModel: ChatViewModel, private val selectedMessages: List<MessageState>, private val eventIds: List<Pair<String, String?>>
) {
    suspend fun run() {
        try {
            val parentChatId = chatViewModel.getBaseMeta().parentChatId
            // Sends the delete to the parent chat only when one exists and the sole selected
            // message's syncId equals the current chat id; otherwise the current chat is used.
            if (parentChatId != null && selectedMessages.size == 1 && selectedMessages.first().syncId == chatViewModel.getBaseMeta().chatId) {
                chatViewModel.eventDeleteInteractor.deleteEvents(parentChatId, eventIds).await()
            } else {
                chatViewModel.eventDeleteInteractor.deleteEvents(
                    chatViewModel.getBaseMeta().chatId,
                    eventIds
                ).await()
            }
        } catch (e: Throwable) {
            Timber.e(e)
            chatViewModel.sendEffect(ServerErrorToastProvider)
            return
        }
        chatViewModel.clearSelectedMessages()
    }
}
