/*
 * Clears, deletes and leaves chats by combining server requests sent through PhoenixEventSender
 * with cleanup of local tables. Every operation is an RxJava Completable chain in which each step
 * starts only after the previous one completes, and an error stops the rest of the chain. delete
 * and leave contact the server first, so local data changes only after the request succeeds. The
 * clear methods work locally only.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.model.websocket.requests.ChatDeleteRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatLeaveRequest
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import java.util.Date

class DeleteAndLeaveChatInteractor(internal val phoenixEventSender: PhoenixEventSender,
                                   internal val chatsDao: ChatsDao,
                                   internal val messagesDao: MessagesDao,
                                   private val attachmentsDao: AttachmentsDao,
                                   private val stackDao: StackDao,
                                   private val appEventStackDao: AppEventStackDao,
                                   private val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
                                   internal val chatLoadingDepthDao: ChatLoadingDepthDao,
                                   internal val notificationsPanelEventBus: NotificationsPanelEventBus) {

    /**
     * Removes the chat's attachments and its last-event data, then resets its unread counters in a
     * coroutine wrapped as a Completable. Messages are not deleted here.
     */
    internal fun clearChatOptimistically(chatId: String): Completable =
            attachmentsDao.deleteByChatId(chatId)
                    .andThen(chatsDao.deleteLastEventDataKeepSorting(chatId))
                    .andThen(rxCompletable {
                        updateUnreadCountersInteractor.resetAllChatCounters(chatId) })

    fun clearMessages(chatId: String): Completable =
            chatsDao.getById(chatId).toSingle()
                    .flatMapCompletable { chat ->
                        chatsDao.updateLastEventDataKeepSorting(chat.chatId, chat.lastEventSyncId, chat.lastEventInsertedAt)
                                .concatWith(attachmentsDao.deleteByChatId(chatId))
                                .concatWith(messagesDao.deleteByChatId(chatId))
                    }

    fun clearMessagesAndInvisibleChat(chatId: String, hidden: Boolean?, lastIgnoreMessagesAt: Date): Completable =
            messagesDao.deleteByChatId(chatId, lastIgnoreMessagesAt.time)
                    .andThen(hidden?.takeIf { it }?.let { chatsDao.updateIsVisible(chatId, false) }
                            ?: Completable.complete())
                    .andThen(attachmentsDao.deleteByChatId(chatId, lastIgnoreMessagesAt.time))
                    .andThen(chatLoadingDepthDao.deleteById(chatId))

    /**
     * The notification-removal event is posted only after the server accepts the delete. The chat
     * row itself is not removed: its messages, attachments, stack entries, draft input and loading
     * depth are cleared, and the chat is marked invisible.
     */
    fun delete(chatId: String): Completable =
            phoenixEventSender.chatDelete(ChatDeleteRequest(chatId))
                    .andThen(Completable.fromAction { notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNotificationsByChatId(chatId)) })
                    .andThen(messagesDao.deleteByChatId(chatId))
                    .concatWith(clearChatOptimistically(chatId))
                    .concatWith(stackDao.deleteByChatId(chatId))
                    .concatWith(appEventStackDao.deleteByChatId(chatId))
                    .concatWith(chatsDao.updateUserInput(chatId, null))
                    .concatWith(chatsDao.updateIsVisible(chatId, false))
                    .concatWith(chatLoadingDepthDao.deleteById(chatId))

    /**
     * The local updates run only after the server leave request completes. The draft input is
     * cleared and the chat is flagged as left, while its messages stay in place.
     */
    fun leave(chatId: String): Completable =
            phoenixEventSender.chatLeave(ChatLeaveRequest(chatId))
                    .concatWith(chatsDao.updateUserInput(chatId, null))
                    .concatWith(chatsDao.updateLeft(chatId, true))
}
