/*
 * Converts thread items from server replies into storable chat rows and thread rows, returned
 * together as a ThreadListSyncBundle. Each item becomes a chat row of type "thread", filled partly
 * from its parent chat's stored metadata and then passed through chatListLoader's merge. Each item
 * also becomes a thread row that takes its subscribers from the stored thread with the same id,
 * when one exists. mapList handles a batch with one metadata query and one read of all stored
 * threads, while mapSingle does one lookup of each kind for a single item.
 */
package ru.fenmevio.express.domain.mappers

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ThreadDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.data.model.websocket.replies.ThreadItem
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader

class ThreadInfoToDbMapper(
    private val chatsDao: ChatsDao,
    private val threadsDao: ThreadsDao,
    private val chatListLoader: ChatListLoader,
) {
    private suspend fun applyStoredSubscribers(thread: ThreadDB): ThreadDB {
        // If no thread with this id is stored, the incoming row keeps its empty subscriber list.
        val existing = threadsDao.getThreadById(thread.threadId) ?: return thread
        return thread.copy(subscribers = existing.subscribers)
    }

    private suspend fun applyStoredSubscribersToAll(list: List<ThreadDB>): List<ThreadDB> {
        // Reads every stored thread once and indexes them by id, instead of running one query per
        // item.
        val existingById = threadsDao.getAll().associateBy { it.threadId }
        // associateBy keeps the last item for each threadId, so duplicate ids collapse: items with
        // ids a, b, a give two rows, and row a comes from the third item.
        return list.associateBy { it.threadId }
            .map { (threadId, incoming) ->
                val existing = existingById[threadId] ?: return@map incoming
                // Only subscribers come from the stored row; every other field comes from the
                // incoming item.
                incoming.copy(subscribers = existing.subscribers)
            }
    }
    /**
     * A thread is stored as a chat row with type "thread". With no parent meta: left is true,
     * name and membersType are empty, myConnType is "rts" and isTrustedCtsUsers is false.
     */
    private fun toChatDB(item: ThreadItem, meta: ParentChatMeta?): ChatDB {
        // When the item has no chatSettings, the settings stay null, and that null is also what
        // isChatVisible receives.
        val chatUserSettings = item.chatSettings?.let {
            ChatSettings(
                dnd = it.dnd,
                hidden = it.hidden,
                hiddenAt = it.hiddenAt,
                pinned = it.pinned,
                pinnedAt = it.pinnedAt,
            )
        }
        // Null entries in item.keys are dropped, and parentChatId is the item's groupChatId, the
        // same id used to find meta.
        return ChatDB(
            chatId = item.threadId,
            membersType = meta?.membersType ?: "",
            type = "thread",
            name = meta?.name ?: "",
            insertedAt = item.insertedAt,
            updatedAt = item.updatedAt,
            active = item.isActive,
            left = meta?.left ?: true,
            keys = StringList(item.keys.filterNotNull()),
            chatSettings = chatUserSettings,
            lastEventSyncId = item.lastEventSyncId,
            lastEventInsertedAt = item.lastEventInsertedAt,
            sortingSyncId = item.sortingSyncId,
            sortingInsertedAt = item.sortingInsertedAt,
            positionEventSyncId = item.positionEventSyncId,
            positionEventInsertedAt = item.positionEventInsertedAt,
            receivedPositionAt = item.receivedPositionAt,
            readPositionAt = item.readPositionAt,
            parentChatId = item.groupChatId,
            isVisible = ChatSettings.isChatVisible(
                settings = chatUserSettings,
                chatSortingInsertedAt = item.sortingInsertedAt,
            ),
            pinnedAt = item.chatSettings?.pinnedAt,
            myConnType = meta?.myConnType ?: "rts",
            isTrustedCtsUsers = meta?.isTrustedCtsUsers == true,
        )
    }

    private fun toThreadDB(item: ThreadItem): ThreadDB {
        // Subscribers start empty here; both callers then copy them from the stored thread.
        return ThreadDB(
            threadId = item.threadId,
            chatId = item.groupChatId,
            subscribers = StringList(emptyList()),
        )
    }

    suspend fun mapList(
        threadsInfo: List<ThreadItem>,
        filterUnactive: Boolean = false,
        generatedAt: String? = null,
    ): ThreadListSyncBundle {
        // With filterUnactive, inactive items are dropped before any lookup, so they yield neither
        // chat nor thread rows.
        val inputList = if (filterUnactive) {
            threadsInfo.filter { item -> item.isActive }
        } else {
            threadsInfo
        }

        // One query covers all distinct parent ids, and an empty result becomes an empty list.
        val metaList = chatsDao.getParentChatMetaList(
            parentChatIds = inputList.map { it.groupChatId }.distinct(),
        ).toSingle(emptyList()).await()
        // If two meta entries share a chatId, the last one wins. Items whose parent has no entry
        // get null and fall back to toChatDB's defaults.
        val metaByChatId = metaList.associateBy { it.chatId }

        val mergedChatsDB = chatListLoader.mergeChatDBList(
            newChats = inputList.map { item ->
                toChatDB(item, metaByChatId[item.groupChatId])
            },
        )

        val mergedThreadsDB = applyStoredSubscribersToAll(inputList.map { item -> toThreadDB(item) })

        // generatedAt is passed through unchanged.
        return ThreadListSyncBundle(
            mergedChatsDB = mergedChatsDB,
            mergedThreadsDB = mergedThreadsDB,
            generatedAt = generatedAt,
        )
    }

    suspend fun mapSingle(threadItem: ThreadItem): ThreadListSyncBundle {
        // Yields null when the parent chat has no stored metadata, which leads to toChatDB's
        // defaults.
        val parentMeta = chatsDao.getParentChatMeta(threadItem.groupChatId).awaitSingleOrNull()

        return ThreadListSyncBundle(
            mergedChatsDB = listOf(
                chatListLoader.mergeChatDB(
                    newChat = toChatDB(threadItem, parentMeta),
                )
            ),
            mergedThreadsDB = listOf(applyStoredSubscribers(toThreadDB(threadItem))),
        )
    }
}
