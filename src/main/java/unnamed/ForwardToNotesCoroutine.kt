/*
 * Forwards the currently selected messages to notes, shows a saved or network-error toast
 * depending on the outcome, and clears the selection afterwards in both cases.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

class ForwardToNotesCoroutine(
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        val messages = viewModel.getMessagesState().selectedMessages.keys.toList()
        // With nothing selected there is no request, no toast and no selection clearing.
        if (messages.isEmpty()) {
            return
        }
        val chatType = viewModel.getBaseMeta().chatType
        val chatName = viewModel.getBaseMeta().name
        // Any chat type other than "channel" is sent as "chat".
        val type = if (chatType != "channel") "chat" else "channel"
        runCatching {
            viewModel.forwardMessageInteractor.sendForwardToNotes(
                type, chatName, messages
            ).await()
        }.onSuccess {
            viewModel.sendEffect(NotesSavedToastProvider)
        }.onFailure { e ->
            Timber.e(e)
            viewModel.sendEffect(NetworkErrorToastProvider.instance)
        }
        viewModel.clearSelectedMessages()
    }
}
