/*
 * Makes sure a call chat is stored, and downloads it only when it is missing.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatsDao

/**
 * Взаимодействует со звонками
 */
class GetOrRequestCallChatInteractor(
    private val chatsDao: ChatsDao,
    private val downloadChatInteractor: DownloadChatInteractor,
) {
    fun getOrRequestCallChat(chatId: String) : Completable {
        // The check blocks and runs when the method is called, not on subscription.
        return if (chatsDao.isChatExistsBlocking(chatId)) {
            Completable.complete()
        } else
            downloadChatInteractor.requestAndHandleChat(chatId)
    }
}
