/*
 * State callback that sets a message's stealth icons from a MessageStealthMode and dispatches UI
 * updates. It ignores the passed previous state and reads the view model's current state instead.
 * If no message has that id, it does nothing.
 */
package unnamed

import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Обновлёт у сообщения иконки отображения режима скрытности, если оно там есть.
 * Иконки режима устанавливаются только по факту включения режима.
 */
class MessageStealthUpdater(private val viewModel: ChatViewModel, private val messageId: String, private val stealthMode: MessageStealthMode) :
    (ChatMessagesState) -> Unit {
    override fun invoke(prev: ChatMessagesState) {
        val (index, item) = viewModel.messagesState.getMessageStateIndexed(messageId)
            ?: return

        with(item.stealth) {
            // An icon shows only for a non-null, non-zero value, so burnIn of 0 or null hides the
            // burn icon.
            showBurnTimeIcon = stealthMode.burnIn != null && stealthMode.burnIn != 0
            showExpiredIcon = stealthMode.expireIn != null && stealthMode.expireIn != 0
        }

        // Обновляем UI
        val updates = viewModel.buildMessageUpdates(index, 1)
        // The STEALTH update for this index goes ahead of the updates from buildMessageUpdates.
        val allUpdates = listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STEALTH)) + updates
        dispatch(allUpdates, viewModel)
    }
}
