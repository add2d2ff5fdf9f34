/*
 * Reacts to a ChatMessagesState by either taking a message out of viewModel.messagesState or
 * swapping in a copy marked isDeleted, then pushing batched list updates to the view. The state
 * argument itself is not read; the view model's own state is used. If the message id is not found,
 * nothing changes and nothing is sent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatMessageRemoveLambda(val updateInstead: Boolean, val viewModel: ChatViewModel, val messageId: String) : Function1<ChatMessagesState, Unit> {

    override fun invoke(it: ChatMessagesState) {
        if (!updateInstead)
            run messho@ {
                val indexed = viewModel.messagesState.getMessageStateIndexed(messageId) ?: (return@messho)
                // The removal happens before buildMessageUpdates, so those updates are computed
                // from the already shortened list, starting at the freed index.
                viewModel.messagesState.messages.removeAt(indexed.first)
                val updates = arrayListOf<ChatMessagesData>(ChatMessagesData.Remove(indexed.first)).apply {
                    addAll(viewModel.buildMessageUpdates(indexed.first, 1))
                }
                // Removal and follow-up updates go out together as one BatchData.
                viewModel.sendReactiveData(BatchData(updates))
            }
        else
            run messho@ {
                val indexed = viewModel.messagesState.getMessageStateIndexed(messageId) ?: (return@messho)
                val (index, _) = indexed

                // Replace the message with an updated copy
                val updated = indexed.second.copy(isDeleted = true)
                // The list keeps its size; only the entry at index changes.
                viewModel.messagesState.messages[index] = updated

                // The in-place change is sent as Remove then Insert at the same index, with no
                // follow-up updates for other rows.
                ChatStateUpdater.sendBatch(mutableListOf(
                    ChatMessagesData.Remove(index),
                    ChatMessagesData.Insert(index, listOf(updated))
                ), viewModel)
            }
    }
}
