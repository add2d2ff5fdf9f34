/*
 * Applies a new send state to one message. It finds the message and its index by id; if the state
 * differs, it stores the new state and recomputes the shown status from the chat's received and
 * read positions. It then posts a STATUS update for that index together with further updates built
 * for the same index.
 */
package unnamed

import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class MessageStatusUpdater(val viewModel: ChatViewModel, val messageId: String, val sendState: SendState) : Function1<ChatMessagesState, Unit> {
    override fun invoke(chatMessagesState: ChatMessagesState) {
        // An id with no message makes the whole call do nothing.
        viewModel.getMessagesState().getMessageStateIndexed(messageId)?.let { pair ->
            val first = pair.component1()
            val second = pair.component2()
            // An unchanged send state posts no update.
            if (sendState != second.statusState.sendState) {
                // The state is changed in place before mapping, so the view model's message
                // already holds the new value.
                second.statusState.sendState = sendState
                val statusState = second.statusState
                val status = viewModel.statusMapper.map(
                    second.type,
                    second.insertedAt,
                    sendState,
                    second.isMy,
                    viewModel.getBaseMeta().receivedPositionAt,
                    viewModel.getBaseMeta().readPositionAt,
                    viewModel.getBaseMeta().positionEventInsertedAt?.time
                )
                statusState.status = status
                // Updates built for this index with argument 1 are posted after the message's own
                // STATUS update.
                val list = viewModel.buildMessageUpdates(first, 1)
                ChatStateUpdater.postUpdates(
                    listOf(ChatMessagesData.Update(first, ChatMessagesData.Update.UpdateType.STATUS)) + list,
                    viewModel
                )
            }
        }
    }
}
