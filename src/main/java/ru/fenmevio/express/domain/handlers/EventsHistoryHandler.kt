/*
 * Turns history events for chats into database records and sends reports for new incoming
 * messages. Each event is mapped by toCommonMapper into a common message and then by
 * commonToDBMapper into one or more MapResult values. saveMapResults writes them in a fixed order:
 * messages, then attachments, then stickers. The public entry points differ in scope: all events
 * of one chat, only events whose syncId is not yet stored, events handled one by one as if live,
 * or a batch spanning several chats that also updates each chat's last event.
 */
package ru.fenmevio.express.domain.handlers

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_user_state.UserStateProvider

class EventsHistoryHandler(
    private val userStateProvider: UserStateProvider,
    internal val toCommonMapper: ToCommonMapper,
    internal val commonToDBMapper: CommonToDBMapper,
    private val chatsDao: ChatsDao,
    internal val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val putChatEventInteractor: PutChatEventInteractor,
    private val updateLastEventInteractor: UpdateLastEventInteractor,
    private val messageReportInteractor: MessageReportInteractor,
    private val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    private val messageNewHandler: MessageNewHandler,
) {

    fun saveMapResults(
        results: List<MapResult>,
        attachments: List<Attachment>
    ): Completable {

        // An empty attachment list is skipped so the DAO is never called with nothing to insert.
        val saveAttachments =
            if (attachments.isNotEmpty()) attachmentsDao.insertList(attachments) else Completable.complete()

        // Stickers are saved only for messages that carry the sticker feature
        val saveStickers = results.map { mapResult ->
            rxCompletable {
                val message = mapResult.message
                val sticker = mapResult.sticker
                // A sticker is stored against the message's syncId only when both the feature flag
                // and the sticker object are present. Every other result gives an empty
                // completable.
                if (message.features.contains(MessageFeature.STICKER.realName) && sticker != null) {
                    messagesWithStickerInteractor.saveMessageWithSticker(
                        sticker,
                        message.syncId
                    )
                }
            }
        }.let { Completable.merge(it) }

        // All messages go to putChatEventInteractor as a single list, not one call per message.
        val dbResults = results.map { it.message }.let {
            putChatEventInteractor.saveList(it)
        }

        // Messages are saved before attachments and stickers; a failure in an earlier step stops
        // the later ones. The sticker saves inside saveStickers are merged, so they run without a
        // fixed order among themselves.
        return dbResults.andThen(saveAttachments).andThen(saveStickers)
    }

    fun saveChatResults(chatId: String, results: List<MapResult>): Completable {
        // Attachments whose syncId is already stored are dropped so they are not inserted twice.
        // The existence check runs synchronously while the list is built, before anything is
        // saved.
        val attachments =
            results
                .mapNotNull { it.attachment }
                .filterNot { attachmentsDao.isSyncIdExists(it.syncId) }

        // The report completable is built here, as the andThen argument. That means the chat's
        // report position is read before the save has run, but the report is only sent after the
        // save completes.
        return this.saveMapResults(results, attachments)
            .andThen(results.map { it.message }.let { this.sendNewMessageReports(chatId, it) })
    }

    fun sendNewMessageReports(chatId: String, dbResults: List<MessageDB>): Completable {
        val chatState = chatsDao.getReportPositionsByChatIdBlocking(chatId)

        // With no stored chat state or no received position, the cutoff is Long.MAX_VALUE and no
        // message qualifies. Example: a cutoff of 1000 reports a foreign message inserted at 1500
        // but not one inserted at exactly 1000, because the comparison is strict.
        val timestamp = chatState?.receivedPositionAt?.time ?: Long.MAX_VALUE

        val messageReportIds = dbResults
            .filterNot { it.isMy }
            .filter { it.insertedAt > timestamp }
            .map { it.syncId }

        return messageReportInteractor.messageNewReport(
            chatId,
            messageReportIds,
            userStateProvider.getUserHuid()
        )
    }

    fun handleEvents(
        chatId: String,
        connType: String,
        events: List<Event>
    ): Completable =
        if (events.isNotEmpty())
            /**
             * Empty input finishes at once without touching the database. collect gathers every
             * MapResult into one list, so saveChatResults runs once per call.
             */
            Observable.fromIterable(events)
                .map { it to chatId }
                .map { toCommonMapper.mapEvent(it.first, connType) }
                .flatMap { commonToDBMapper.map(it) }
                .collect({ ArrayList<MapResult>() }, { list, result -> list.add(result) })
                .flatMapCompletable { saveChatResults(chatId, it) }
        else Completable.complete()

    /**
     * Each event is handled on its own and the results are merged, so there is no ordering between
     * events. New-message events go to messageNewHandler. Other events are saved one result at a
     * time with no attachments and without sending reports.
     */
    fun handleEventsAsOnline(events: List<Event>, connType: String): Completable =
        events.map { event ->
            val commonMessageDto = toCommonMapper.mapEvent(event, connType)
            if (commonMessageDto is CommonMessageNew) messageNewHandler.handle(commonMessageDto)
            else commonToDBMapper.map(commonMessageDto).flatMapCompletable { saveMapResults(listOf(it), listOf()) }
        }.let { Completable.merge(it) }

    fun handleEventsWithFilter(chatId: String, connType: String, events: List<Event>): Completable =
        if (events.isNotEmpty())
            /**
             * Every event's syncId is checked against stored messages, and already known events
             * are dropped. The remaining events follow the same path as handleEvents.
             */
            Observable.fromIterable(events)
                .flatMap { event -> Observable.fromCallable { event to messagesDao.isSyncIdExistsBlocking(event.syncId) } }
                .filter { !it.second }
                .map { toCommonMapper.mapEvent(it.first, connType) }
                .flatMap { commonToDBMapper.map(it) }
                .collect({ ArrayList<MapResult>() }, { list, result -> list.add(result) })
                .flatMapCompletable { saveChatResults(chatId, it) }
        else Completable.complete()

    /**
     * Maps a single event without saving it.
     */
    fun mapEvent(connType: String, event: Event): Observable<MapResult> =
        toCommonMapper.mapEvent(event, connType)
            .let(commonToDBMapper::map)

    /**
     * The results may belong to several chats and are grouped by groupChatId. The order is: save
     * everything, update the last event per chat (passing resolveGaps through), then send the
     * per-chat reports merged together.
     */
    fun saveEventsAndSendReports(results: List<MapResult>, resolveGaps: Boolean): Completable {
        val messages = results.map { it.message }
        val groupedByChatId: Map<String, List<MessageDB>> = messages.groupBy { it.groupChatId }

        val attachments: List<Attachment> =
            results.mapNotNull { it.attachment }.filter { !attachmentsDao.isSyncIdExists(it.syncId) }

        return this.saveMapResults(results, attachments)
            .andThen(updateLastEventInteractor.updateByHistoryReceivedEvent(groupedByChatId, resolveGaps))
            .andThen(groupedByChatId.map { this.sendNewMessageReports(it.key, it.value) }.let { Completable.merge(it) })
    }

}
