package ru.fenmevio.express.domain.interactors.chat_list

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import java.util.Date

/**
 * "Mark as read" and "mark as unread" of the chat list selection.
 */
class ChatMarkReadOrUnreadInteractor(
    val chatsDao: ChatsDao,
    val messagesDao: MessagesDao,
    val messageMarkReadInteractor: MessageMarkReadInteractor,
    val cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
    val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor
) {

    suspend fun markChatsReadOrUnread(chats: List<ChatListVO.ChatItem>, markAsRead: Boolean) {
        chats.forEach { chat ->
            if (markAsRead) {
                markRead(chat.chatId, chat.baseMeta.missedCalls != 0)
            } else {
                setUnreadFlag(chat.chatId, true)
            }
        }
    }

    /**
     * Read reports go out for the unread messages, the own position moves to the last event, and
     * counters, notifications and the unread flag are cleared.
     */
    private suspend fun markRead(chatId: String, cleanMissedCalls: Boolean) {
        messageMarkReadInteractor.sendReports(chatId, cleanMissedCalls).await()
        messagesDao.getLastEvent(chatId).awaitSingleOrNull()?.let { lastEvent ->
            chatsDao.updatePositionAndLastEvents(chatId, lastEvent.syncId, Date(lastEvent.insertedAt)).await()
        }
        cleanUnreadMessagesAndBadgeInteractor.clean(chatId, cleanMissedCalls)
        setUnreadFlag(chatId, false)
    }

    private suspend fun setUnreadFlag(chatId: String, isUnread: Boolean) {
        val settings = chatsDao.getSettingsByIdSuspend(chatId) ?: ChatSettings()
        if ((settings.isUnread == true) != isUnread) {
            chatsDao.updateSettings(chatId, settings.copy(isUnread = isUnread)).await()
        }
    }
}
