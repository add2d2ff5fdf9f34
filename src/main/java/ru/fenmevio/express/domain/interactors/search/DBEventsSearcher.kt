/*
 * Searches messages in the local database and reports results through the inherited listener.
 * search picks one of four DAO queries, depending on whether chat and user filters are set. It
 * then groups the found messages by chat and attaches chat details loaded for each chat. Only one
 * query runs at a time, because each new search disposes the previous subscription, and stopSearch
 * disposes it as well. continueSearch reports an empty, finished result at once.
 */
package ru.fenmevio.express.domain.interactors.search

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import java.util.Date

class DBEventsSearcher(private val messagesDao: MessagesDao,
                       private val chatsDao: ChatsDao) : EventsSearcher() {

    /**
     * Subscription of the current search; replaced on every search call.
     */
    private var disposable: Disposable? = null

    override fun continueSearch() {
        // database search has nothing more to load
        listener?.invoke(SearchResult(emptyMap(), true))
    }

    override fun search(params: EventsSearchParams) {
        // Example: chats=[a] with users=[] takes findInChats; both lists empty takes find, which
        // uses only the text and date range.
        val observable = when {
            params.chats.isNotEmpty() && params.users.isNotEmpty() -> messagesDao.findInChatsByUsers(params.text, params.chats, params.users, params.from, params.to)
            params.chats.isNotEmpty() -> messagesDao.findInChats(params.text, params.chats, params.from, params.to)
            params.users.isNotEmpty() -> messagesDao.findByUsers(params.text, params.users, params.from, params.to)
            else -> messagesDao.find(params.text, params.from, params.to)
        }.toSingle(listOf())
            .flatMap { events ->
                rxSingle { mapToVo(events) }
            }
        // Disposing before subscribing drops an unfinished earlier search, so the listener only
        // receives the latest results.
        disposable?.dispose()
        disposable = observable.applySchedulers()
            .subscribe({
                listener?.invoke(it)
            }, {
                // Errors reach the listener as an empty result with the flag false, unlike the
                // success path, which passes true.
                listener?.invoke(SearchResult(HashMap(), false))
            })
    }

    override fun stopSearch() {
        disposable?.dispose()
    }

    /**
     * Loads chat details one chat after another, since each awaitSingle suspends: one lookup for a
     * plain chat, two for a thread. A failed lookup throws and fails the whole search.
     */
    internal suspend fun mapToVo(events: List<MessageDB>): SearchResult {
        val chatEvents = events
            .groupBy { it.groupChatId }
            .toList()
            .map { (chatId, events) ->
                val dbVo = chatsDao.getDbVoById(chatId).awaitSingle()
                // A thread keeps its own id and timestamp, takes type, name and permissions from
                // its parent, and has no avatar.
                val meta = if (dbVo.parentChatId != null) {
                    val parent = chatsDao.getDbVoById(dbVo.parentChatId).awaitSingle()
                    ChatMeta(
                        chatId = dbVo.chatId,
                        chatType = parent.type,
                        membersType = parent.membersType,
                        name = parent.name,
                        avatar = null,
                        isTrustedCtsUsers = parent.isTrustedCtsUsers,
                        timestamp = dbVo.sortingInsertedAt ?: dbVo.insertedAt,
                        amIAdmin = parent.amIAdmin,
                        myConnType = parent.myConnType,
                        sharedHistory = parent.sharedHistory,
                        isThread = true,
                        parentChatId = parent.chatId
                    )
                } else {
                    ChatMeta(
                        chatId = dbVo.chatId,
                        chatType = dbVo.type,
                        membersType = dbVo.membersType,
                        name = dbVo.name,
                        avatar = dbVo.avatarPreview ?: dbVo.avatar,
                        isTrustedCtsUsers = dbVo.isTrustedCtsUsers,
                        timestamp = dbVo.sortingInsertedAt ?: dbVo.insertedAt,
                        amIAdmin = dbVo.amIAdmin,
                        myConnType = dbVo.myConnType,
                        sharedHistory = dbVo.sharedHistory,
                        isThread = false
                    )
                }
                // Messages without a sender or body are dropped; a chat whose messages are all
                // dropped still appears, with an empty list.
                meta to events.mapNotNull {
                    val sender = it.sender
                    val body = it.body
                    if (sender != null && body != null) {
                        EventMeta(
                            syncId = it.syncId,
                            insertedAt = Date(it.timestamp),
                            senderHuid = sender,
                            senderConnType = it.senderConnType,
                            body = body,
                            mentions = it.mentions
                        )
                    } else {
                        null
                    }
                }
            }
        // groupBy keys are unique, so toMap loses no chats.
        return SearchResult(chatEvents.toMap(), true)
    }

    init {
        EventsSearchParams()
    }
}
