/*
 * Builds a map from mentioned chat or thread id to ChatSimpleData for showing mentions. preload
 * splits the incoming ids by their flag and resolves thread ids through loadChatsByIds. It reads
 * the remaining ids from ChatsDao and CatalogDao and merges everything into one map, where later
 * sources overwrite earlier ones for the same id. Thread info missing locally is fetched
 * concurrently before the database read, so preload suspends until every fetch has ended.
 */
package ru.fenmevio.express.domain.mappers

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor

class MentionChatsPreloader(
    private val chatsDao: ChatsDao,
    private val threadsDao: ThreadsDao,
    private val catalogDao: CatalogDao,
    private val threadsInteractor: ThreadsInteractor
) {
    private suspend fun loadChatsByIds(chatsIds: List<String>): Map<String, ChatSimpleData> {
        // Threads missing from the local database get their info fetched before reading
        val existsIds = threadsDao.getExistingThreadsFromList(chatsIds)
        val needUpdateInfo = chatsIds.minus(existsIds.toSet())
        // Each missing id gets its own coroutine in a new IOScope. awaitAll suspends until all of
        // them finish and throws if any fails, so the read below never runs after a failed fetch.
        needUpdateInfo.map {
            IOScope().async { threadsInteractor.updateThreadInfo(it) }
        }.awaitAll()

        // The read starts only after every update has completed, so rows those updates stored are
        // included; an empty result becomes an empty list.
        val chatsData = chatsDao.getDbVoByIdList(chatsIds).toSingle(emptyList()).await()
        return chatsData.associate { chat ->
            chat.chatId to ChatSimpleData(
                chatId = chat.chatId,
                name = chat.name,
                type = chat.type,
                amIAdmin = chat.amIAdmin,
                isVisible = chat.isVisible,
                canJoin = false
            )
        }
    }

    suspend fun preload(mentionThreadsData: Map<String, Boolean>): Map<String, ChatSimpleData> {
        // Entries flagged true are thread ids and false ones are chat ids, e.g. {t1=true,
        // c1=false} gives thrIds [t1] and chatsIds [c1].
        val (thrIds, chatsIds) = mentionThreadsData.entries.partition { it.value }
            .let { pair -> pair.first.map { it.key } to pair.second.map { it.key } }
        val chatsData = chatsDao.getDbVoByIdList(chatsIds).toSingle(emptyList()).await()
        val catalogData = catalogDao.getChatsByChatsIds(chatsIds)
        val mentionData = mutableMapOf<String, ChatSimpleData>()
        // Thread entries are added first, so a chat row with the same id replaces them.
        mentionData += loadChatsByIds(thrIds)
        chatsData.forEach { chat ->
            mentionData[chat.chatId] = ChatSimpleData(
                chatId = chat.chatId,
                name = chat.name,
                type = chat.type,
                amIAdmin = chat.amIAdmin,
                isVisible = chat.isVisible,
                canJoin = false
            )
        }
        // Catalog entries are written last, so for a shared id they replace the chat or thread
        // entry with canJoin true.
        catalogData.forEach { catalog ->
            mentionData[catalog.chatId] = ChatSimpleData(
                chatId = catalog.chatId,
                name = catalog.name,
                type = catalog.chatType,
                amIAdmin = false,
                isVisible = false,
                canJoin = true
            )
        }
        return mentionData
    }
}
