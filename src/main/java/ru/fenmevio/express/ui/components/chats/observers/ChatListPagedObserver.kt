/*
 * Joins four paged observers (chats, catalog, contacts, threads) into one composite chat-list
 * source and passes their updates on through a single typed callback. The observers go to the
 * composite in the order chats, catalog, contacts, threads, and the update handler relies on that
 * order to cast each position's list. Last-event, thread-parent and thread-starter queries go
 * straight to the chats or threads observer. Updates that arrive while onChatListUpdated is null
 * are not delivered.
 */
package ru.fenmevio.express.ui.components.chats.observers

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.ui.components.CompositePagedObserver

class ChatListPagedObserver(
    chatsComponentObserver: ChatsComponentObserver,
    threadsComponentObserver: ThreadsComponentObserver,
    catalogComponentObserver: CatalogComponentObserver,
    contactsComponentObserver: ContactsComponentObserver
) : CompositePagedObserver<ChatListVO>(
    listOf(
        chatsComponentObserver,
        catalogComponentObserver,
        contactsComponentObserver,
        threadsComponentObserver
    )
) {
    private val chatsObserver: ChatsComponentObserver
    private val threadsObserver: ThreadsComponentObserver

    /**
     * Uses the first observer's page size, which is the chats observer's; 40 is used only when the
     * observer list is empty.
     */
    val pageSize = observers.firstOrNull()?.pageSize ?: 40

    var onChatListUpdated: ((
        tag: String,
        chatItems: List<ChatListVO.ChatItem>?,
        catalogItems: List<ChatListVO.CatalogItem>?,
        contacts: List<ChatListVO.Contact>?,
        threads: List<ChatListVO.Thread>?
    ) -> Unit)? = null

    init {
        // Assigned in init so that every composite update from construction onward goes through
        // ItemsUpdateHandler.
        onUpdates = ItemsUpdateHandler()

        chatsObserver = chatsComponentObserver
        threadsObserver = threadsComponentObserver
    }

    @ExperimentalCoroutinesApi
    fun observeLastEvent(syncId: String, chatId: String) =
        chatsObserver.observeLastEvent(syncId, chatId)

    @ExperimentalCoroutinesApi
    fun observeThreadParent(chatId: String): Flow<ParentChatMeta> {
        return threadsObserver.observeThreadParent(chatId)
    }

    fun observeThreadStarter(syncId: String): Flow<ChatListVO.StarterMessageMeta> {
        return chatsObserver.observeThreadStarter(syncId)
    }

    /**
     * Only chats and threads are refreshed; catalog and contacts are left as they are.
     */
    fun refreshChats(tag: String) {
        chatsObserver.refresh(tag)
        threadsObserver.refresh(tag)
    }

    // Keys are the observer positions: 0 chats, 1 catalog, 2 contacts, 3 threads
    private inner class ItemsUpdateHandler :
        (String, Map<Int, List<*>?>) -> Unit {
        override fun invoke(tag: String, updates: Map<Int, List<*>?>) {
            // A key that is present always gives a list, which is empty when its value is null. A
            // missing key gives null, so the callback can tell an empty page from a page that did
            // not update.
            val chatItems =
                if (updates.containsKey(0)) updates.get(0) as? List<ChatListVO.ChatItem> ?: emptyList() else null

            val catalogItems =
                if (updates.containsKey(1)) updates.get(1) as? List<ChatListVO.CatalogItem> ?: emptyList() else null

            val contacts =
                if (updates.containsKey(2)) updates.get(2) as? List<ChatListVO.Contact> ?: emptyList() else null

            val threads =
                if (updates.containsKey(3)) updates.get(3) as? List<ChatListVO.Thread> ?: emptyList() else null

            onChatListUpdated?.invoke(tag, chatItems, catalogItems, contacts, threads)
        }
    }

    companion object
}
