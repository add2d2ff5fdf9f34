/*
 * Sends an image chosen from keyboard content as a message to the chat in the view model's current
 * state, using its chat id and connection type.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class KeyboardContentSender(
    private val viewModel: ChatViewModel,
    val intent: ChatIntent.Input.OnKeyboardContentSelected,
) {

    suspend fun send() {
        // runCatching swallows any failure from the send or its await, so the caller gets no error
        // and no result.
        runCatching {
            viewModel.sendMessageInteractor.sendImage(
                chatId = viewModel.currentState.baseMeta.chatId,
                myConnType = viewModel.currentState.baseMeta.myConnType,
                imageUri = intent.uri,
                preview = null
            ).await()
        }
    }
}
