package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import io.reactivex.Observable
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter
import ru.fenmevio.express.domain.interactors.message.SilentResponseInteractor
import java.util.Date

/**
 * Keeps the last event (shown in the chat list) and the sorting event (the list order) of a chat
 * in step with its stored messages. Only events with affectSorting move the sorting event.
 */
class UpdateLastEventInteractor(
    val chatsDao: ChatsDao,
    val messagesDao: MessagesDao,
    val silentResponseInteractor: SilentResponseInteractor,
    val historyReplyFilter: HistoryReplyFilter,
    val messageEventBus: MessageEventBus
) {

    /**
     * A new event of the chat: the silent bot response mark is updated, then the event becomes the
     * last event unless a later one is stored already.
     */
    fun setNewEvent(chatId: String, lastEventSyncId: String, lastEventDate: Long): Completable =
        getMessage(lastEventSyncId).flatMapCompletable { optional ->
            if (optional.isPresent) {
                silentResponseInteractor.updateChatWithSilentResponse(optional.get())
                    .andThen(updateByMessage(chatId, optional))
            } else if (isLastEventAtOrBefore(chatId, lastEventDate)) {
                updateLastEventData(chatId, lastEventSyncId, lastEventDate, true)
            } else {
                Completable.complete()
            }
        }

    /**
     * One event stored from history: it becomes the last event unless a later one is stored.
     */
    fun updateByHistoryReceivedEvent(chatId: String, lastEventSyncId: String, lastEventDate: Long): Completable =
        getMessage(lastEventSyncId).flatMapCompletable { optional ->
            if (optional.isPresent) {
                updateByMessage(chatId, optional)
            } else if (isLastEventAtOrBefore(chatId, lastEventDate)) {
                updateLastEventData(chatId, lastEventSyncId, lastEventDate, true)
            } else {
                Completable.complete()
            }
        }

    /**
     * A page of history per chat: the newest event of each chat updates its last event, then the
     * chat is told that history was received.
     */
    fun updateByHistoryReceivedEvent(
        groupedByChatId: Map<String, List<MessageDB>>,
        resolveGaps: Boolean
    ): Completable =
        Completable.merge(
            groupedByChatId.filter { it.value.isNotEmpty() }.map { (chatId, messages) ->
                val sorted = messages.sortedBy { it.insertedAt }
                val newest = sorted.last()
                updateByHistory(chatId, sorted)
                    .doOnComplete {
                        messageEventBus.postEvent(
                            MessageEvent.HistoryReceived(
                                chatId = chatId,
                                count = messages.size,
                                fromInsertedAt = sorted.first().insertedAt,
                                lastSyncId = newest.syncId,
                                lastInsertedAt = newest.insertedAt,
                                direction = DIRECTION_FORWARD,
                                resolveGaps = resolveGaps
                            )
                        )
                    }
            }
        )

    /**
     * Events of one history page that were already saved: the newest one of each chat updates the
     * last event of that chat. needUpdateNextGap is passed on to the chat as resolveGaps.
     */
    fun updateByHistoryReceivedEvent(list: List<Event>, needUpdateNextGap: Boolean): Completable =
        Observable.fromIterable(list.mapNotNull { it.groupChatId }.distinct())
            .flatMapCompletable { chatId ->
                val events = list.filter { it.groupChatId == chatId }.sortedBy { it.insertedAt }
                val newest = events.last()
                messagesDao.getSeveralBySyncId(events.map { it.syncId })
                    .flatMapCompletable { messages -> updateByHistory(chatId, messages.orEmpty().sortedBy { it.insertedAt }) }
                    .doOnComplete {
                        messageEventBus.postEvent(
                            MessageEvent.HistoryReceived(
                                chatId = chatId,
                                count = events.size,
                                fromInsertedAt = events.first().insertedAt.time,
                                lastSyncId = newest.syncId,
                                lastInsertedAt = newest.insertedAt.time,
                                direction = DIRECTION_FORWARD,
                                resolveGaps = needUpdateNextGap
                            )
                        )
                    }
            }

    /**
     * The inserted_at of a stored event changed: it may now be the last event of its chat.
     */
    fun onUpdateEventDate(chatId: String, syncId: String): Completable =
        getMessage(syncId).flatMapCompletable { updateByMessage(chatId, it) }

    /**
     * The last and the sorting event are taken again from the stored messages, for example after
     * the last message was deleted. A chat without messages has both cleared.
     */
    fun updateLastMessage(chatId: String): Completable =
        messagesDao.getLastEventAffectSorting(chatId)
            .map { Optional.of(it) }
            .toSingle(Optional.empty())
            .flatMapCompletable { optional ->
                if (optional.isPresent) {
                    updateSortingEventForMessage(optional.get())
                } else {
                    chatsDao.deleteLastEventData(chatId).andThen(updateOnlyVO(chatId))
                }
            }

    /**
     * Chats whose last or sorting event is one of syncIds (already deleted) take both again from
     * their stored messages.
     */
    fun updateLastEvents(syncIds: List<String>): Completable =
        chatsDao.getAll()
            .toSingle(emptyList())
            .flatMapCompletable { chats ->
                Completable.merge(
                    chats.filter { it.lastEventSyncId in syncIds || it.sortingSyncId in syncIds }
                        .map { updateLastMessage(it.chatId) }
                )
            }

    /**
     * The shown last event is taken again from the stored messages; the list position stays.
     */
    fun updateOnlyVO(chatId: String): Completable =
        Completable.defer {
            val last = messagesDao.getLastEventBlocking(chatId)
            if (last != null) {
                chatsDao.updateLastEventDataKeepSorting(chatId, last.syncId, Date(last.insertedAt))
            } else {
                chatsDao.deleteLastEventDataKeepSorting(chatId)
            }
        }

    /**
     * The event syncId changed in place (edited or deleted): if it is shown as the last event, the
     * shown last event is read again.
     */
    fun updateEvent(chatId: String, syncId: String): Completable =
        chatsDao.getById(chatId)
            .flatMapCompletable { chat ->
                if (chat.lastEventSyncId == syncId) updateOnlyVO(chatId) else Completable.complete()
            }

    /**
     * The message becomes the sorting event; the last event is the newest stored event, which may
     * be one that does not affect sorting.
     */
    fun updateSortingEventForMessage(message: MessageDB): Completable =
        Completable.fromAction {
            val last = messagesDao.getLastEventBlocking(message.groupChatId)
                ?.takeIf { it.insertedAt > message.insertedAt } ?: message
            chatsDao.updateLastEventDataBlocking(
                chatId = message.groupChatId,
                lastEventSyncId = last.syncId,
                lastEventInsertedAt = Date(last.insertedAt),
                sortingSyncId = message.syncId,
                sortingInsertedAt = Date(message.insertedAt)
            )
        }

    /**
     * The message becomes both the last and the sorting event.
     */
    fun updateLastEventDataForMessage(message: MessageDB): Completable =
        updateLastEventData(message.groupChatId, message.syncId, message.insertedAt, true)

    /**
     * The message becomes the last event; the sorting event stays.
     */
    fun updateLastEventForMessage(message: MessageDB): Completable =
        updateLastEventData(message.groupChatId, message.syncId, message.insertedAt, false)

    /**
     * True when the chat has no last event yet or its last event is not later than insertedAt.
     */
    fun isLastEventAtOrBefore(chatId: String, insertedAt: Long): Boolean {
        val lastEventInsertedAt = chatsDao.getByIdBlocking(chatId)?.lastEventInsertedAt ?: return true
        return lastEventInsertedAt.time <= insertedAt
    }

    private fun isSortingEventAtOrBefore(chatId: String, insertedAt: Long): Boolean {
        val sortingInsertedAt = chatsDao.getByIdBlocking(chatId)?.sortingInsertedAt ?: return true
        return sortingInsertedAt.time <= insertedAt
    }

    private fun getMessage(syncId: String) =
        messagesDao.getById(syncId)
            .map { Optional.of<MessageDB>(it) }
            .toSingle(Optional.empty())

    // A message older than the last event changes nothing, and a routing change that does not
    // concern this user never becomes the last event.
    private fun updateByMessage(chatId: String, optional: Optional<MessageDB>): Completable {
        if (!optional.isPresent) return Completable.complete()
        val message = optional.get()
        return when {
            !historyReplyFilter.filterRoutingChanged(message) -> Completable.complete()
            !isLastEventAtOrBefore(chatId, message.insertedAt) -> Completable.complete()
            message.affectSorting -> updateLastEventDataForMessage(message)
            else -> updateLastEventForMessage(message)
        }
    }

    // The newest event of the page becomes the last event, and the newest one that affects
    // sorting the sorting event, each only when later than the stored one.
    private fun updateByHistory(chatId: String, sorted: List<MessageDB>): Completable {
        val visible = sorted.filter { historyReplyFilter.filterRoutingChanged(it) }
        val newest = visible.lastOrNull() ?: return Completable.complete()
        val newestSorting = visible.lastOrNull { it.affectSorting }
        return when {
            !isLastEventAtOrBefore(chatId, newest.insertedAt) -> Completable.complete()
            newestSorting == null -> updateLastEventForMessage(newest)
            newestSorting === newest -> updateLastEventDataForMessage(newest)
            isSortingEventAtOrBefore(chatId, newestSorting.insertedAt) -> updateSortingEventForMessage(newestSorting)
            else -> updateLastEventForMessage(newest)
        }
    }

    private fun updateLastEventData(
        chatId: String,
        syncId: String,
        insertedAt: Long,
        affectSorting: Boolean
    ): Completable =
        if (affectSorting) {
            Completable.fromAction {
                chatsDao.updateLastEventDataBlocking(
                    chatId = chatId,
                    lastEventSyncId = syncId,
                    lastEventInsertedAt = Date(insertedAt),
                    sortingSyncId = syncId,
                    sortingInsertedAt = Date(insertedAt)
                )
            }
        } else {
            chatsDao.updateLastEventDataKeepSorting(chatId, syncId, Date(insertedAt))
        }

    companion object {
        private const val DIRECTION_FORWARD = "forward"
    }
}
