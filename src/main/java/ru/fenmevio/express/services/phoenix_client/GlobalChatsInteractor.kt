/*
 * Keeps an in-memory set of global chat ids, loaded from the chats DAO by setupGlobalChatIds, so
 * isGlobal answers without a database query; repeated loads only add ids.
 */
package ru.fenmevio.express.services.phoenix_client

import io.reactivex.Completable

import ru.fenmevio.express.data.database.dao.ChatsDao

class GlobalChatsInteractor(private val chatsDao: ChatsDao) {

    internal val globalChatIds = mutableSetOf<String>()

    fun isGlobal(chatId: String) = globalChatIds.contains(chatId)

    fun setupGlobalChatIds(): Completable {
        return chatsDao.getGlobalChatIds()
            .doOnSuccess { globalChatIds += it }
            .ignoreElement()
    }
}
