package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.model.websocket.replies.UnreadCountersReply
import ru.fenmevio.express.data.model.websocket.requests.GetUnreadCountersRequest
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

/**
 * Unread message and mention counters of chats (and of the smart apps bound to them). The server
 * holds the true counters; new events raise the local ones until they are asked for again.
 */
class UpdateUnreadCountersInteractor(
    private val phoenixEventSenderGateway: PhoenixEventSenderGateway,
    private val chatsDao: ChatsDao,
    private val smartAppDao: SmartAppDao,
    private val retrofitErrorHelper: RetrofitErrorHelper,
    private val userStateProvider: UserStateProvider,
    private val expressDatabase: ExpressDatabase
) {

    fun update(chatId: String): Completable = update(mapOf(chatId to null))

    /**
     * Asks the server for the counters of these chats (chat id to chat type) and stores them. A
     * chat the reply leaves out has nothing unread.
     */
    fun update(chats: Map<String, String?>): Completable {
        if (chats.isEmpty()) return Completable.complete()
        val chatIds = chats.keys.toList()
        return phoenixEventSenderGateway.provideMessagingApi()
            .getUnreadCounters(
                phoenixEventSenderGateway.userTokenProvider.getByCurrentConnType(),
                userStateProvider.getMyConnType().string,
                retrofitErrorHelper.gson.toJson(GetUnreadCountersRequest(chatIds))
                    .toRequestBody(JSON_MEDIA_TYPE.toMediaType())
            )
            .map { it.result }
            .flatMapCompletable { reply ->
                val received = reply.unreadCounters.filter { it.chatId in chats }
                val receivedIds = received.map { it.chatId }.toSet()
                val cleared = chatIds.filter { it !in receivedIds }
                    .map { UnreadCountersReply.ChatCounters(it, 0, 0) }
                rxCompletable { updateCounters(received + cleared) }
            }
    }

    /**
     * Writes the counters in one transaction, so the chat list sees one change.
     */
    suspend fun updateCounters(counters: List<UnreadCountersReply.ChatCounters>) {
        if (counters.isEmpty()) return
        expressDatabase.runInTransaction(Runnable {
            counters.forEach { setCounters(it.chatId, it.unreadMessages, it.unreadMentionsMessages) }
        })
        smartAppDao.updateUnreadCounters(counters.associate { it.chatId to it.unreadMessages })
    }

    fun incrementUnreadCounters(chatId: String): Completable =
        chatsDao.incrementUnreadMessages(chatId)

    fun incrementUnreadMentionsCounters(chatId: String): Completable =
        Completable.fromAction {
            expressDatabase.openHelper.writableDatabase.execSQL(
                "UPDATE ${ChatsDao.TABLE_NAME} SET unread_mentions_messages = unread_mentions_messages + 1 " +
                        "WHERE chat_id = ?",
                arrayOf<Any?>(chatId)
            )
        }

    suspend fun resetAllChatCounters(chatId: String) {
        expressDatabase.runInTransaction(Runnable { setCounters(chatId, 0, 0) })
        smartAppDao.updateUnreadCounterByChatId(chatId, 0)
    }

    private fun setCounters(chatId: String, unreadMessages: Int, unreadMentionsMessages: Int) {
        expressDatabase.openHelper.writableDatabase.execSQL(
            "UPDATE ${ChatsDao.TABLE_NAME} SET unread_messages = ?, unread_mentions_messages = ? WHERE chat_id = ?",
            arrayOf<Any?>(unreadMessages, unreadMentionsMessages, chatId)
        )
    }

    companion object {
        private const val JSON_MEDIA_TYPE = "application/json"
    }
}
