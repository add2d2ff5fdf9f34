/*
 * Chooses the backward and forward boundary codes stored on message rows. A nonzero boundary from
 * the event is kept, and a 0 is replaced with a code taken from local data. createBoundary checks
 * stored messages, the connection state and the chat's sync id through blocking DAO calls.
 */
package ru.fenmevio.express.domain.mappers.to_db

import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class BoundaryMapper(
    private val syncEventsDao: SyncEventsDao,
    private val messagesDao: MessagesDao,
    private val connectionInteractor: ConnectionInteractor,
    private val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao
) {
    fun createBoundary(chatId: String): Int {
        val isExistsLocalData = messagesDao.isChatIdExistsBlocking(chatId)
        // NONE only when all three hold: local messages exist for the chat, isUpdated() is true
        // and no sync id is stored for it; if any one fails the result is GAP.
        val isNeedSync = isExistsLocalData && connectionInteractor.isUpdated() &&
                syncEventsDao.getSyncIdByChatIdBlocking(chatId) == null
        return if (isNeedSync) MessageDB.BOUNDARY_NONE else MessageDB.BOUNDARY_GAP
    }

    fun mapBackwardBoundary(
        chatId: String,
        backwardBoundary: Int,
        eventType: String? = null,
        userHuids: List<String> = emptyList()
    ): Int {
        if (eventType == "added_to_chat" || eventType == "user_joined_to_chat") {
            val myHuid = userStateProvider.getUserHuid()
            // For join events, being among userHuids in a chat with shared history gives GAP, even
            // when the boundary passed in is nonzero.
            val isVisibleHistory = myHuid in userHuids && chatsDao.getSharedHistoryBlocking(chatId)
            return if (isVisibleHistory) MessageDB.BOUNDARY_GAP
            else if (backwardBoundary == 0) createBoundary(chatId)
            else backwardBoundary
        } else {
            return if (backwardBoundary == 0) createBoundary(chatId) else backwardBoundary
        }
    }

    fun mapForwardBoundary(forwardBoundary: Int) = if (forwardBoundary == 0) MessageDB.BOUNDARY_NONE else forwardBoundary
}
