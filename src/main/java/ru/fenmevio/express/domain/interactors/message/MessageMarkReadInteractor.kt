/*
 * Turns a chat's stored events into read receipts: it picks the incoming events that still need a
 * read mark, serializes one mark-read request for them, queues it in the stack table, then sends a
 * position report and updates stealth-mode timers. Both chat-based entry points load the chat row
 * first, because its readPositionAt and positionEventInsertedAt decide which events count as
 * already read. They then delegate to the list-based sendReports, which does the queuing and the
 * follow-up calls in a fixed order.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.websocket.requests.MessageMarkReadReportRequest
import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportPayload
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber

class MessageMarkReadInteractor(
    private val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    private val stackDao: StackDao,
    internal val messagesDao: MessagesDao,
    private val envelopeParser: EnvelopeParser,
    private val positionInteractor: PositionInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val stackEventListener: StackEventListener
) {

    /**
     * Returns sync ids newest first, so the caller's first() is the latest qualifying event. An
     * event is dropped as read only when both chat positions are set and it is no later than each.
     * With readPositionAt 100 and positionEventInsertedAt 50, an event at 80 is kept and one at 40
     * is dropped. Own events and types outside the list are also removed.
     */
    internal fun getFilteredEventsSyncId(foundChatDB: ChatDB, events: List<MessageDB>): List<String> {
        return events.sortedByDescending { it.insertedAt }.filter { !it.isMy }.filterNot { eventDB ->
            // Отбрасываем события, которые не позже позиции прочтения чата
            return@filterNot (foundChatDB.readPositionAt != null && eventDB.insertedAt <= foundChatDB.readPositionAt!!.time
                    && foundChatDB.positionEventInsertedAt != null && eventDB.insertedAt <= foundChatDB.positionEventInsertedAt!!.time)
        }.filter { // оставляем только события перечисленных типов
            // Types are matched by eventType; sendReportsForEvents keeps its own separate list.
            listOf(MessageDB.EVENT_MESSAGE_NEW, MessageDB.EVENT_OUTGOING_CALL, MessageDB.EVENT_OUTGOING_CALL_CANCELED, MessageDB.EVENT_OUTGOING_CALL_DECLINED, MessageDB.EVENT_INCOMING_CALL, MessageDB.EVENT_INCOMING_CALL_DECLINED, MessageDB.EVENT_INCOMING_CALL_MISSED, MessageDB.EVENT_BOTX_COMMAND_RESULT, MessageDB.EVENT_BOTX_NOTIFICATION, MessageDB.EVENT_CALL_END_V2).contains(it.eventType)
        }.map {
            it.syncId
        }
    }

    /**
     * Reports every qualifying event in the chat. The chat row must exist: toSingle turns an empty
     * lookup into an error, so no report is queued.
     */
    fun sendReports(
        chatId: String,
        cleanMissedCalls: Boolean = false
    ): Completable =
        chatsDao.getById(chatId).toSingle().flatMapCompletable { foundChat ->
            messagesDao.getAllByChatId(chatId).flatMapCompletable { messages ->
                val fileredEvents = getFilteredEventsSyncId(foundChat, messages)
                sendReports(chatId, fileredEvents, cleanMissedCalls)
            }
        }


    /**
     * Reports only the given sync ids, with no sorting and no isMy check, so the id used by
     * first() is whichever message getBySyncIds emits first.
     */
    fun sendReportsForEvents(
        chatId: String,
        eventsForReports: List<String>,
        cleanMissedCalls: Boolean = false
    ): Completable {
        return chatsDao.getById(chatId).toSingle().flatMapCompletable { foundChat ->
            messagesDao.getBySyncIds(eventsForReports).flatMapCompletable { messages ->
                val fileredEvents = messages.filter { eventDB ->
                    // Исключаем сообщения, которые были прочитаны ранее согласно
                    // lastReceivedReadAt и externalConfirmActionAt
                    val lastReadLocal = foundChat.readPositionAt?.time ?: 0L
                    // A null position counts as 0, so any event with a positive time is unread. An
                    // event is kept if it is later than either position, or if its type is outside
                    // the list. With positions 100 and 50, an event at 80 is kept because 80 > 50.
                    val lastReadExternal = foundChat.positionEventInsertedAt?.time ?: 0L
                    val eventTime = eventDB.insertedAt

                    val wasNotRead = eventTime > lastReadLocal || eventTime > lastReadExternal
                    wasNotRead || !listOf(
                        1000,
                        MessageDB.EVENT_OUTGOING_CALL,
                        MessageDB.EVENT_OUTGOING_CALL_CANCELED,
                        MessageDB.EVENT_OUTGOING_CALL_DECLINED,
                        MessageDB.EVENT_INCOMING_CALL,
                        MessageDB.EVENT_INCOMING_CALL_DECLINED,
                        MessageDB.EVENT_INCOMING_CALL_MISSED,
                        MessageDB.EVENT_BOTX_COMMAND_RESULT,
                        MessageDB.EVENT_BOTX_NOTIFICATION,
                        MessageDB.EVENT_CALL_END_V2
                    ).contains(eventDB.eventType)
                }
                    .map { it.syncId }

                Timber.i("events for report: ${fileredEvents.size} filteredEvents")

                sendReports(chatId, fileredEvents, cleanMissedCalls)
            }
        }

    }


    /**
     * A null or empty list completes at once without touching the database or network. Otherwise
     * the steps run in sequence: stack insert (the listener is notified only on success), position
     * report for the first sync id, then stealth timers. A failure in one step skips the later
     * ones. If serialization yields null, nothing is queued and the chain completes.
     */
    fun sendReports(chatId: String, syncIds: List<String>?, cleanMissedCalls: Boolean = false): Completable = syncIds.let { eventsSyncIds ->
        when {
            eventsSyncIds.isNullOrEmpty() -> {
                Completable.complete()
            }
            else -> {
                    val request = MessageMarkReadReportRequest(
                        groupChatId = chatId,
                        payload = MessageNewReportPayload(
                            messageSyncIds = eventsSyncIds,
                            senderHuid = userStateProvider.getUserHuid()
                        )
                    )
                    val jsonRequest = envelopeParser.toJson(request)

                    return@let jsonRequest?.let {
                        return@let stackDao.insertWithResult(
                            StackDB.createBuilder(request.groupChatId, it, StackDB.TYPE_MESSAGE_MARK_READ_REPORT).syncIds(request.payload.messageSyncIds).build()).doOnSuccess(stackEventListener::postAddedToStack).ignoreElement()
                            .andThen(
                                positionInteractor.sendPositionReport(
                                    chatId = request.groupChatId,
                                    syncId = eventsSyncIds.first(),
                                    cleanMissedCalls = cleanMissedCalls
                                )
                            )
                            .andThen(stealthModeInteractor.updateTimers(eventsSyncIds))
                    } ?: Completable.complete()
            }
        }

    }


}
