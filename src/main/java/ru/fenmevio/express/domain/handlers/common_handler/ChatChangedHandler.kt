/*
 * Records chat-change events as chat messages and, for name and description changes, also writes
 * the new value to the stored chat. Each public handler first calls saveChatEvent, which throws on
 * an already-seen syncId, so a duplicate stops before any chat row is touched. Name and
 * description updates are skipped when the chat is not stored locally or the new value is null.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.ChatDescriptionDB
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonChatChanged
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB

class ChatChangedHandler(
    private val messagesDao: MessagesDao,
    private val chatsDao: ChatsDao,
    private val chatDescriptionDao: ChatDescriptionDao,
    private val commonChatChangedToDB: CommonChatChangedToDB,
    internal val putChatEventInteractor: PutChatEventInteractor
) {
    private suspend fun saveChatEvent(input: CommonChatChanged) {
        // isSyncIdExists returns a nullable Boolean, and only true counts as a duplicate, so a
        // null result goes on to save the event.
        if (messagesDao.isSyncIdExists(input.syncId) == true) throw IllegalArgumentException("event exist")
        // await suspends until the mapped message is saved, so the name or description update runs
        // only after the event is stored.
        commonChatChangedToDB.map(input)
            .flatMapCompletable { putChatEventInteractor.save(it.message) }
            .await()
    }

    private suspend fun saveChatDescription(input: CommonChatChanged) {
        if (!chatsDao.isChatExistsSuspended(input.chatId)) return
        val description = input.description ?: return
        chatDescriptionDao.insertSuspended(
            ChatDescriptionDB(
                chatId = input.chatId,
                description = description
            )
        )
    }

    private suspend fun saveChatName(input: CommonChatChanged) {
        if (!chatsDao.isChatExistsSuspended(input.chatId)) return
        val name = input.name ?: return
        chatsDao.updateNameSuspended(input.chatId, name)
    }

    /**
     * An avatar change only records the event and updates no chat field here.
     */
    suspend fun handleChangedAvatar(
        common: CommonChatChanged
    ) {
        saveChatEvent(common)
    }

    suspend fun handleChangedDescription(
        common: CommonChatChanged
    ) {
        saveChatEvent(common)
        saveChatDescription(common)
    }


    suspend fun handleChangedName(
        common: CommonChatChanged
    ) {
        saveChatEvent(common)
        saveChatName(common)
    }
}
