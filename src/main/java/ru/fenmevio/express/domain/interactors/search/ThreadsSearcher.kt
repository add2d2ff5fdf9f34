/*
 * Finds threads whose parent chat, message text or attachment name contains a search string, then
 * loads their chat records. Each public search fetches candidate thread ids, runs the matchers
 * concurrently, merges their id lists without duplicates, and does one final DAO lookup.
 */
package ru.fenmevio.express.domain.interactors.search

import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.awaitSingleOrNull

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ThreadMainIds

class ThreadsSearcher(
    private val chatsDao: ChatsDao,
    private val attachmentsDao: AttachmentsDao,
    private val messagesDao: MessagesDao,
) {

    private suspend fun searchThreadsInAttaches(
        query: String,
        threads: List<ThreadMainIds>
    ): List<String> {
        // Chat ids go to the DAO in batches of 10, so 25 threads cost three calls (10, 10, 5).
        // Matched attachment syncIds are returned as found, without a check against the thread
        // list.
        return threads.map { it.chatId }
            .chunked(10)
            .flatMap { id -> attachmentsDao.getSearchInfoBySyncId(id) }
            .filter { it.name.contains(query, true) }
            .map { it.syncId }
    }

    private suspend fun searchThreadsInChats(
        query: String,
        threads: List<ThreadMainIds>
    ): List<String> {
        // The DAO returns the parent ids that match the query. A match on one parent keeps all of
        // its threads.
        val idsChats = chatsDao.findChatsByIds(threads.map { it.parentChatId }, query)
        return threads.filter { idsChats.contains(it.parentChatId) }.map { it.chatId }
    }

    private suspend fun searchThreadsInMessages(
        query: String,
        threads: List<ThreadMainIds>,
        parentChatId: String?
    ): List<String> {
        // Batches of 40 thread ids are used. With a parent chat id, each batch is also limited to
        // that chat. A null DAO result counts as no messages.
        return threads.map { it.chatId }
            .chunked(40)
            .flatMap { id ->
                if (parentChatId != null) {
                    messagesDao.getSearchBySyncIdsAndChatId(id, parentChatId).orEmpty()
                } else {
                    messagesDao.getSearchBySyncIds(id).orEmpty()
                }
            }
            .filter { it.body?.contains(query, true) == true }
            .map { it.syncId }
            .let { id -> threads.filter { id.contains(it.chatId) }
                .map { it.chatId } }
    }

    /**
     * Search threads by message text, parent chat or attachment name.
     * If parentChatId == null - search across all active threads
     * If parentChatId != null - search only in threads of this parent chat
     */
    suspend fun searchThreads(searchQuery: String, parentChatId: String?): List<ChatDbVo> {
        val query = searchQuery.lowercase(Locale.getDefault())
        val threadIdList = if (parentChatId == null) {
            chatsDao.getAllActiveThreadIds()
        } else {
            chatsDao.getThreadIdsByParentId(parentChatId)
        }

        val jobs = listOf(
            IOScope().async {searchThreadsInChats(query, threadIdList)},
            IOScope().async {searchThreadsInMessages(query, threadIdList, parentChatId)},
            IOScope().async {searchThreadsInAttaches(query, threadIdList)}
        )

        // awaitAll rethrows the first matcher failure. distinct drops threads found by more than
        // one source.
        val idChats =  jobs.awaitAll().flatten().distinct()
        // A null result from the Rx single gives an empty list.
        return chatsDao.getDbVoByIdList(idChats).awaitSingleOrNull() ?: listOf()
    }

    /**
     * Works like searchThreads over all active threads, but does not match parent chats.
     */
    suspend fun searchThreadsInStarter(searchQuery: String): List<ChatDbVo> {
        val query = searchQuery.lowercase(Locale.getDefault())
        val threadIdList = chatsDao.getAllActiveThreadIds()
        val jobs = listOf(
            IOScope().async {searchThreadsInAttaches(query, threadIdList)},
            IOScope().async {searchThreadsInMessages(query, threadIdList, null)}
        )
        val idMessage =  jobs.awaitAll().flatten().distinct()
        return chatsDao.getDbVoByIdList(idMessage).awaitSingleOrNull() ?: listOf()
    }
}
