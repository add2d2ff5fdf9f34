package ru.fenmevio.express.domain.interactors.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDbVo

/**
 * The chats of the main list that have unread messages, for the badge of the chats tab.
 */
class UnreadChatsInteractor(
    private val chatsDao: ChatsDao
) {

    /**
     * Emits again on every change to the chats table.
     */
    fun observeUnreadChats(): Flow<List<ChatDbVo>> =
        chatsDao.observeDbVoPaged(0, Int.MAX_VALUE)
            .map { chats -> chats.filter { it.unreadMessages > 0 } }
            .asFlow()
}
