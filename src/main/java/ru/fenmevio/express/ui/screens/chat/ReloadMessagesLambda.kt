package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import unnamed.dispatch

internal class ReloadMessagesLambda(
    private val model: ChatViewModel,
    private val messages: List<MessageState>
) : (ChatMessagesState) -> Unit {

    // Replaces all shown messages with the given ones and scrolls to the bottom
    override fun invoke(messagesState: ChatMessagesState) {
        // Clearing first makes the diff below start from an empty list.
        model.messagesState.messages.clear()
        val diff = model.insertMessages(messages, MessagesDirection.BACKWARD)
        // ClearMessages goes first so old items are gone before the diff; scrolling goes last.
        val data = listOf(ChatMessagesData.ClearMessages) + diff + ChatMessagesData.ScrollToBottom
        dispatch(data, model)
    }

}
