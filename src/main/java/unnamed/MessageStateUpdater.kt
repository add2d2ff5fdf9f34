/*
 * Copies a stored message's timestamps into the matching in-memory message state, then dispatches
 * list updates for that index.
 */
package unnamed

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class MessageStateUpdater(
    private val viewModel: ChatViewModel,
    private val chatId: String?,
    private val message: MessageDB,
) : (ChatMessagesState) -> Unit {

    override fun invoke(it: ChatMessagesState) {
        // Stops when the chat id is null or when no indexed state is found for it.
        viewModel.messagesState.getMessageStateIndexed(chatId ?: return)?.let { (index, messageState) ->
            messageState.timestamp = message.timestamp
            messageState.insertedAt = message.insertedAt
            val messageUpdates = viewModel.buildMessageUpdates(index, 1)
            // A stealth update for the index goes first, before the one-item updates built by the
            // view model.
            val updates = listOf(
                ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STEALTH)
            ) + messageUpdates
            dispatch(updates, viewModel)
        }
    }
}
