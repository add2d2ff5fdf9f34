/*
 * Reads chats from the database and turns them into view objects through the chat mapper, as Rx
 * streams or suspending calls. List and single-chat lookups load rows from the chats DAO and then
 * map them. Common-chat and full-chat lookups first resolve chat ids or chat entities through the
 * members DAO or the chat interactor. The light lookup skips the mapper and returns the DAO's
 * simple rows as they are.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.ChatFullData
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper

class GetChatVoInteractor(
        private val getChatInteractor: GetChatInteractor,
        private val chatsDao: ChatsDao,
        private val chatMembersDao: ChatMembersDao,
        internal val chatDbToVoMapper: ChatDbToVoMapper,
) {
    /**
     * Null rows from the DAO are dropped before mapping, so the mapper only sees real chats.
     */
    fun getAll(): Observable<List<ChatListVO.Chat>> {
        return chatsDao
            .getDbVoAll()
            .map { chats -> chats.filterNotNull() }
            .flatMapObservable { chatDbToVoMapper.dbsToVos(it, true) }
    }

    /**
     * Suspends until the mapper emits its first list; awaitFirst throws if the stream completes
     * without emitting.
     */
    suspend fun getByChatType(chatTypes: List<String>): List<ChatListVO.Chat> =
            chatsDao
                    .let { it.getDbVoByChatType(chatTypes) }
                    .let { chats -> chatDbToVoMapper.dbsToVos(chats, true) }
                    .awaitFirst()

    fun getById(chatId: String): Observable<ChatListVO.Chat> =
            chatsDao
                    .getDbVoById(chatId)
                    .flatMapObservable { dbChat -> chatDbToVoMapper.dbToVo(dbChat, true).toObservable() }

    fun getByIdList(idList: List<String>): Observable<List<ChatListVO.Chat>> =
            chatsDao
                    .getDbVoByIdList(idList)
                    .flatMapObservable { chats -> chatDbToVoMapper.dbsToVos(chats, true) }

    /**
     * Results come from flatMapSingle, so their order follows mapping completion, not the order of
     * the chat ids.
     */
    fun getCommonChats(huid: String?): Single<List<CommonChatsVO>> =
            if (huid == null) {
                // With no huid there is nothing to look up, so the list is empty rather than an
                // error.
                Single.just(ArrayList())
            } else {
                // Every chat the huid is a member of is mapped into a common chat view object.
                chatMembersDao
                        .getChatIdsByHuid(huid)
                        .flatMap { chatsDao.getDbVoByIdList(it) }
                        .flatMapObservable { Observable.fromIterable(it) }
                        .flatMapSingle { chatDbToVoMapper.dbToCommonVo(it) }
                        .toList()
            }

    /**
     * Each chat emitted by the interactor is mapped again, so updates to the chat flow through as
     * new full data.
     */
    fun getForChat(chatId: String): Observable<ChatFullData> =
            getChatInteractor
                    .getById(chatId)
                    .flatMap { chatDbToVoMapper.dbToChatVo(it) }

    /**
     * Returns null when the interactor emits nothing for the resolved chat.
     */
    suspend fun getForMentionHolderChat(chatId: String): ChatFullData? {
        // A chat with a parent resolves to the parent's data; otherwise the chat itself is used.
        val parentId = chatsDao.getParentChatId(chatId) ?: chatId

        return getChatInteractor
            .getById(parentId)
            .awaitFirstOrNull()
            ?.let { chat ->
                chatDbToVoMapper.dbToChatVo(chat)
                    .awaitSingle()
            }
    }

    /**
     * Returns the DAO's rows directly, without passing them through the mapper.
     */
    suspend fun getLightByIdList(idList: List<String>): List<ChatSimpleData> = chatsDao.getSimpleChat(idList)
}
