/*
 * Replaces the state of one chat message, found by sync id, with a new state and pushes a full
 * update for that index plus related updates to the UI. It then restarts attachment loads and
 * sticker sync for the message and may hand it to bot keyboard processing. Disabled bubble buttons
 * from the old keyboard stay disabled in the new one. The message is then registered for change
 * subscription, flagged true only when it newly gained a thread starter. If no message has that
 * sync id, nothing happens.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageStateUpdater2(
    private val viewModel: ChatViewModel,
    private val messageSyncId: String,
    private val newMessageState: MessageState

) : (ChatMessagesState) -> Unit {

    override fun invoke(it: ChatMessagesState) {
        // find message to update
        viewModel.messagesState.getMessageStateIndexed(messageSyncId)?.let { (index, oldMessageState) ->
            // update state
            viewModel.messagesState.messages[index] = newMessageState

            // update UI
            ChatStateUpdater.update(
                listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.FULL)) +
                        viewModel.buildMessageUpdates(index, 1),
                viewModel
            )

            viewModel.startAttachmentLoads(listOf(newMessageState), false)
            viewModel.syncStickers(listOf(newMessageState))

            // Index 0 always goes to bot keyboard processing; other indices only when the current
            // member input's keyboard came from this message's sync id.
            if (index != 0) {
                val inputState = viewModel.currentState.inputState
                val sourceSyncId = (inputState as? ChatInputState.Member)?.botxKeyboard?.sourceSyncId
                if (sourceSyncId == newMessageState.syncId) {
                    viewModel.processBotxKeyboard(newMessageState)
                }
            } else {
                viewModel.processBotxKeyboard(newMessageState)
            }

            val replies = oldMessageState.botxKeyboardVo
            val updatedReplies = newMessageState.botxKeyboardVo

            // Collects the ids of disabled buttons in the old keyboard; for example, if only b2
            // was disabled, the new b2 becomes disabled and every other new button is set enabled.
            val disabledButtonIds = replies?.bubbleButtons?.flatMap { row ->
                row.filter { button -> button.isDisabled }
            }?.map { disabledButton -> disabledButton.buttonId }

            // carry the disabled state of buttons over to the new keyboard
            if (!disabledButtonIds.isNullOrEmpty()) {
                // The new keyboard is left untouched when the old one had no disabled buttons.
                updatedReplies?.bubbleButtons?.forEach { row ->
                    row.forEach { button ->
                        button.isDisabled = (disabledButtonIds.contains(button.buttonId))
                    }
                }
            }

            // subscribe to the changed message
            viewModel.addChangedMessageToSubscribe(
                oldMessageState.threadStarterInParentState == null && newMessageState.threadStarterInParentState != null,
                newMessageState.syncId
            )
        }
    }
}
