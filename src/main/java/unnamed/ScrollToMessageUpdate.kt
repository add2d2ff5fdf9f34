/*
 * Moves the chat list to a target message. If it is already loaded, the view scrolls to it.
 * Otherwise the list is cleared, refilled with the supplied messages and scrolled if the message
 * is now present. The produced changes go to ChatStateUpdater.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.MessagesDirection
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class ScrollToMessageUpdate(
    val model: ChatViewModel,
    val messageId: String,
    val loadFromDb: Boolean,
    val keepPosition: Boolean,
    val messages: List<MessageState>
) : (ChatMessagesState) -> Unit {
    override fun invoke(state: ChatMessagesState) {
        // Scrolling is smooth only when the message was already loaded and loadFromDb is false;
        // highlight follows keepPosition on both paths.
        val updates = when (val idx = model.getMessagesState().getMessageStateIndexed(messageId)) {
            null -> {
                // The backing list is cleared before inserting so the new index is looked up among
                // the fresh messages only; ClearMessages is placed first so it precedes the
                // inserted items.
                model.getMessagesState().messages.clear()
                val backward =
                    model.insertMessages(messages, MessagesDirection.BACKWARD, isScrollingNecessary = true)
                when (val newIdx = model.getMessagesState().getMessageStateIndexed(messageId)) {
                    // If the message is still absent after the reload, no scroll is added.
                    null -> listOf(ChatMessagesData.ClearMessages) + backward
                    else -> {
                        listOf(ChatMessagesData.ClearMessages) + backward +
                            model.scrollToPosition(
                                newIdx,
                                smooth = false,
                                highlight = keepPosition
                            )
                    }
                }
            }

            else -> model.scrollToPosition(
                idx,
                smooth = !loadFromDb,
                highlight = keepPosition
            )
        }
        ChatStateUpdater.update(updates, model)
    }
}
