/*
 * Resolves name and avatar metadata for one chat, a list of queries, or a list of chat ids. Every
 * path ends either in getList or in a mapper that receives this interactor itself, so the internal
 * fields are the dependencies those mappers can read. getList first collects thread initials, then
 * passes them with the original queries to ChatProfileMapper. get wraps its single query in a
 * one-element list and turns the resulting map into one meta value through NameAvatarMapper.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import unnamed.ChatProfileMapper
import unnamed.ChatsToNameAvatarMapper
import unnamed.NameAvatarMapper

class GetNameAvatarInteractor(
    internal val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    internal val chatMembersDao: ChatMembersDao,
    internal val profilesInteractor: ProfilesInteractor,
    private val eventDbToVoMapper: EventDbToVoMapper
) {
    internal val supportedChatTypes by lazy {
        listOf("chat", "botx", "voex_call")
    }

    fun get(query: NameAvatarQuery, loadMissing: Boolean = true): Single<ChatListVO.NameAvatarMeta> =

        getList(listOf(query), loadMissing)
            .map { NameAvatarMapper(query, 0).apply(it) as ChatListVO.NameAvatarMeta }

    fun getList(
        queries: List<NameAvatarQuery>,
        loadMissing: Boolean = true
    ): Single<Map<String, ChatListVO.NameAvatarMeta>> = rxSingle {
        // Only thread queries that ask for avatar initials and name a parent chat are looked up.
        // For example, threads t1 (parent c1) and t2 (no parent) give the map {t1=c1}. If a chat
        // id repeats, toMap keeps the last parent.
        queries
            .filter { it.loadAvatarInitials && it.chatType == "thread" }
            .mapNotNull {
                val parentChatId = it.parentChatId ?: return@mapNotNull null
                it.chatId to parentChatId
            }.toMap()
            .let {
                eventDbToVoMapper.getThreadInitials(it)
            }
    }.flatMap { ChatProfileMapper(queries, this, loadMissing).apply(it) as Single<Map<String, ChatListVO.NameAvatarMeta>> }

    fun getListByIds(
        chatIds: List<String>,
        loadMissing: Boolean = true
    ): Single<Map<String, ChatListVO.NameAvatarMeta>> = chatsDao.getDbVoByIdList(chatIds)
        .toSingle(emptyList())
        .flatMap { ChatsToNameAvatarMapper(this, loadMissing).apply(it) as Single<Map<String, ChatListVO.NameAvatarMeta>> }
}
