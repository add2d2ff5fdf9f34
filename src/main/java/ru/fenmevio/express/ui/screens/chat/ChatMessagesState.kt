/*
 * Holds the chat's loaded messages and the selection bookkeeping, with lookups by syncId that
 * return the first match. The selection maps are synchronized and the message list is
 * copy-on-write, so iteration does not fail when another thread writes.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

data class ChatMessagesState(
    val initialSyncIdToScroll: String? = null,
    val messages: CopyOnWriteArrayList<MessageState>,
    val selectedMessages: MutableMap<String, MessageState> = Collections.synchronizedMap(HashMap()),
    val messagesWithStealthTimer: List<String> = mutableListOf(),
    val selectedUnloadedMessages: MutableMap<String, ClickedMessageState> = Collections.synchronizedMap(HashMap())
) {
    fun getMessage(syncId: String) = messages.find { it.syncId == syncId }

    /**
     * Pairs the first matching index with its element. For example, a match at index 3 yields 3 to
     * messages[3], and no match (-1) yields null.
     */
    fun getMessageStateIndexed(syncId: String): Pair<Int, MessageState>? = messages.indexOfFirst { it.syncId == syncId }.let {
        if (it != -1) it to messages[it] else null
    }

    fun getMessageStateIndexed(predicate: (MessageState) -> Boolean): Pair<Int, MessageState>? =
        messages.indexOfFirst(predicate).let {
            if (it != -1) it to messages[it] else null
        }

    fun isInSelection(): Boolean = selectedMessages.isNotEmpty()

    /**
     * Selection counts as full at 100 entries; selectedUnloadedMessages are not counted toward it.
     */
    fun isSelectLimitReached(): Boolean = selectedMessages.size >= 100

    fun isSelected(syncId: String): Boolean = selectedMessages.containsKey(syncId)
}
