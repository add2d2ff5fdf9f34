/*
 * Applies server position events to stored chat rows and queues the local user's position reports
 * for sending. Read events write the read position and drop notifications when the local user is
 * the sender. For other senders they pass the sync ids found by NotReportedSyncIdsMapper to
 * stealth-mode timers. Reports are serialised to JSON, stored as stack entries and announced to
 * stackEventListener. The Rx and suspend update methods write the same position and last-event
 * fields through the chats DAO.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.Maybe

import java.util.Date

import unnamed.NotReportedSyncIdsMapper

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.websocket.events.ChatPositionReportChatEvent
import ru.fenmevio.express.data.model.websocket.events.ReadPositionEvent
import ru.fenmevio.express.data.model.websocket.events.ReceivedPositionEvent
import ru.fenmevio.express.data.model.websocket.requests.ChatPositionRequest
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

class PositionInteractor constructor(
    internal val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    internal val messagesDao: MessagesDao,
    internal val notificationsPanelEventBus: NotificationsPanelEventBus,
    internal val stealthModeInteractor: StealthModeInteractor,
    private val envelopeParser: EnvelopeParser,
    private val stackDao: StackDao,
    internal val stackEventListener: StackEventListener
) {

    // нам прилетает позиция прочтения
    fun handleReadPositionAt(event: ReadPositionEvent): Completable {
        // Deferred write: nothing happens until one of the chains below subscribes, and the
        // notification cleanup runs only after the write completes.
        val updateCompletable = chatsDao.updateReadPositionAtByMax(event.groupChatId, event.payload.readPositionAt)
            .doOnComplete {
                if (userStateProvider.isMyHuid(event.sender)) {
                    notificationsPanelEventBus.postEvent(
                        NotificationPanelEvent.RemoveNotificationsBefore(event.groupChatId, event.payload.readPositionAt.time)
                    )
                }
            }
        val groupChatId = event.groupChatId
        val lastRead: Date? = event.payload.readPositionAt
        // Without a read position the write still runs and an empty list is emitted. With one, the
        // mapper's ids are emitted, built from the stored bound and the new position. If no bound
        // is stored at all, the result is an empty Maybe.
        val promoteMuted: Maybe<List<String>> = if (lastRead == null) {
            updateCompletable.andThen(Maybe.just(emptyList()))
        } else {
            // The lower bound is the stored read position, or the chat's insertedAt when none is
            // stored. It is read before the read position is written.
            chatsDao.getReadPositionAtByChatId(groupChatId)
                .switchIfEmpty(chatsDao.getInsertedAtByChatId(groupChatId))
                .map { listOf(it) }
                .defaultIfEmpty(emptyList())
                .flatMap { bounds ->
                    updateCompletable.andThen(
                        if (bounds.isEmpty()) Maybe.empty<List<String>>()
                        else NotReportedSyncIdsMapper(lastRead, this, groupChatId, true).apply(bounds[0]) as Maybe<List<String>>
                    )
                }
        }
        // An empty Maybe completes here without touching the timers, and the local user's own
        // reads never start them.
        return promoteMuted
            .flatMapCompletable {
                // Stealth timers start only for messages read by another user.
                if (!userStateProvider.isMyHuid(event.sender)) stealthModeInteractor.updateTimers(it) else Completable.complete()
            }
    }

    /**
     * Only the received position is written; unlike read events, there is no notification or timer
     * side effect.
     */
    fun handleReceivedPositionAt(event: ReceivedPositionEvent): Completable =
        chatsDao.updateReceivedPositionAtByMax(event.groupChatId, event.payload.receivedPositionAt)

    /**
     * Copies the chat's last event sync id and time into its position; a missing chat returns null
     * without any write.
     */
    suspend fun saveLastEventAsPosition(chatId: String): ChatDB? {
        val chat = chatsDao.getByIdSuspend(chatId) ?: return null
        chatsDao.updatePosition(chatId, chat.lastEventSyncId, chat.lastEventInsertedAt)
        return chat
    }


    // отправка позиции на сервер
    fun sendPositionReport(
        chatId: String,
        syncId: String,
        cleanBadge: Boolean = true,
        cleanMissedCalls: Boolean = false
    ): Completable {
        val request = ChatPositionRequest(
            chatId,
            syncId,
            cleanBadge,
            cleanMissedCalls
        )
        // If serialisation returns null, nothing is queued and the call completes at once.
        request
            .let { envelopeParser.toJson(it) }
            ?.let { data ->
                val stack = StackDB.createBuilder(chatId, data, StackDB.TYPE_MESSAGE_POSITION_REPORT)
                    .syncId(syncId)
                    .build()
                // The insert's result is posted to stackEventListener on success and then dropped,
                // so callers see only completion or the insert's error.
                return stackDao.insertWithResult(stack)
                    .doOnSuccess { stackEventListener.postAddedToStack(it) }
                    .ignoreElement()
            }
        return Completable.complete()
    }

    fun update(event: ChatPositionReportChatEvent): Completable {
        // Reduces the event's Date to epoch milliseconds for the overload below, which wraps it
        // back into a Date.
        return update(event.groupChatId, event.payload.positionEventSyncId, event.payload.positionEventInsertedAt.time)
    }

    /**
     * Suspend counterpart of the Rx update; both write the same DAO fields.
     */
    suspend fun updateSuspend(chatId: String, syncId: String, insertedAt: Long) {
        chatsDao.updatePositionAndLastEventsSuspend(chatId, syncId, Date(insertedAt))
    }

    fun update(chatId: String, syncId: String, insertedAt: Long): Completable {
        return chatsDao.updatePositionAndLastEvents(chatId, syncId, Date(insertedAt))
    }
}
