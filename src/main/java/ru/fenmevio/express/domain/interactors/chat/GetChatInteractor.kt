/*
 * Loads a chat row from the local DAOs, attaches its members and optionally its description, and
 * fails with ChatNotFoundException when the row is absent. getById wraps the suspend lookup for
 * RxJava callers.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Observable

import kotlinx.coroutines.rx2.rxSingle

import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.exceptions.ChatNotFoundException

class GetChatInteractor(
    val chatsDao: ChatsDao,
    val chatMembersDao: ChatMembersDao,
    val chatDescriptionDao: ChatDescriptionDao
) {

    /**
     * Emits one chat and then completes; a missing chat arrives as onError with
     * ChatNotFoundException.
     */
    fun getById(chatId: String): Observable<ChatDB> {
        return rxSingle {
            getByIdSuspended(chatId)
        }.toObservable()
    }

    suspend fun getByIdSuspended(chatId: String) =
        chatsDao.getByIdSuspend(chatId)?.also {
            it.members = chatMembersDao.getByChatIdSuspend(it.chatId)
        } ?: throw ChatNotFoundException()

    @Throws(ChatNotFoundException::class)
    suspend fun getByIdWithDescription(chatId: String): ChatDB {
        val chat = chatsDao.getByIdSuspend(chatId) ?: throw ChatNotFoundException()
        chat.members = chatMembersDao.getByChatIdSuspend(chatId)
        // A missing description row yields an empty string rather than null.
        chat.description = chatDescriptionDao.getByChatId(chatId)?.description ?: ""

        return chat
    }
}
