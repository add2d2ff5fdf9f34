/*
 * Moves the chat's new-message bar by hiding the one that is visible and then recomputing it for
 * the message with the given syncId. The index of each touched message is collected and sent to
 * the view model as one batch.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class NewMessageBarUpdater(
    private val viewModel: ChatViewModel,
    private val syncId: String?,
    private val timestamp: Long?,
) : (ChatMessagesState) -> Unit {
    override fun invoke(streamState: ChatMessagesState) {
        val updates = buildList<ChatMessagesData.Update> {
            viewModel.messagesState
                .getMessageStateIndexed { it.isNewMessageBarVisible }
                ?.let { (index, state) ->
                    state.isNewMessageBarVisible = false
                    add(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.NEW_MESSAGES_BAR))
                }
            // The bar is not recomputed when syncId is null or equals the chat's last event
            // syncId.
            val meta = if (syncId != null && viewModel.baseMeta.lastEventSyncId != syncId) {
                viewModel.messagesState.getMessageStateIndexed(syncId)
            } else {
                null
            }
            meta?.let { (index, state) ->
                val prevMessage = viewModel.messagesState.messages.getOrNull(index - 1)
                // If the same message was just hidden, this visibility overwrites that and its
                // index is added a second time.
                state.isNewMessageBarVisible = viewModel.messageStateInteractor.calculateNewMessageBar(
                    timestamp,
                    state.insertedAt,
                    prevMessage?.insertedAt,
                    prevMessage?.isMy,
                )
                add(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.NEW_MESSAGES_BAR))
            }
        }

        // The batch is sent even when empty, which happens when no bar was visible and no message
        // matched.
        viewModel.sendReactiveData(BatchData(updates))
    }
}
