/*
 * Deletes chat events from the local database and, for events already sent, through the server
 * connection they went out on. Each deletion path finishes by calling updateOnlyVO for the chat
 * and then posts one Deleted event per syncId on the message bus. deleteEvents groups syncIds by
 * connection id, and ignoreMessages splits them into successful, not-sent and failed lists. Local
 * removal always goes in the same order: message rows, then stack entries, then attachment rows,
 * each step starting only after the previous one completes. updateBoundary is independent of the
 * other methods and only adjusts boundary flags of neighbouring messages.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import io.reactivex.Observable

import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.model.websocket.requests.DeleteEventsRequest
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

class EventDeleteInteractor(
    internal val eventSenderGateway: PhoenixEventSenderGateway,
    internal val messagesDao: MessagesDao,
    internal val attachmentsDao: AttachmentsDao,
    internal val stackDao: StackDao,
    internal val pinMessageChangedInteractor: PinMessageChangedInteractor,
    internal val messageEventBus: MessageEventBus,
    internal val attachmentFileManager: AttachmentFileManager,
    internal val attachmentLoadStarter: AttachmentLoadStarter,
    internal val eventBufferDBEventBus: EventBufferDBEventBus,
    internal val updateLastEventInteractor: UpdateLastEventInteractor
) {

    fun deleteEvents(
        chatId: String,
        syncIdsToConnTypes: List<Pair<String, String?>>
    ): Completable {
        // Groups syncIds by connection id, for example [(a,c1),(b,null),(c,c1)] becomes {c1:[a,c],
        // null:[b]}. Each group becomes its own Completable and they are merged, so groups run
        // concurrently and any failing group fails the whole result. For groups that have a
        // connection, this method only sends the request and refreshes the chat; it deletes no
        // local rows itself.
        return Observable.just(syncIdsToConnTypes)
            .map { it.groupBy({ it.second }, { it.first }) }
            .flatMapCompletable { syncIdsByConnType ->
                // events without a connection were never sent and are only removed locally
                Observable.fromIterable(syncIdsByConnType.entries)
                    .flatMapCompletable { (connectionId, syncIds) ->
                        if (connectionId == null) deleteLocalNotSentEvents(chatId, syncIds)
                        else eventSenderGateway
                            .deleteEvents(connectionId, DeleteEventsRequest(chatId, syncIds))
                            .ignoreElements()
                            .andThen(updateLastEventInteractor.updateOnlyVO(chatId))
                            .doOnComplete {
                                // Posted only after both the server request and updateOnlyVO
                                // complete, so a failed request leaves subscribers unnotified for
                                // that group.
                                syncIds.forEach { messageEventBus.postEvent(MessageEvent.Deleted(chatId, it, null)) }
                            }
                    }
            }
    }

    /**
     * A syncId listed in failedMessages or notSentMessages never takes the successful path. For
     * example, with pairs a, b, c, failed [b] and notSent [c], a is deleted as successful, c as
     * not sent, and b only if a stored message still has that syncId.
     */
    fun ignoreMessages(
        chatId: String,
        syncIdsToConnTypes: List<Pair<String, String?>>,
        failedMessages: List<String>,
        notSentMessages: List<String>
    ): Completable {
        // Builds the pair (successful, notSent) in one pass over the input, so the
        // flatMapCompletable below can destructure it.
        return Observable.just(syncIdsToConnTypes)
            .map { list ->
                list.filter { !failedMessages.contains(it.first) && !notSentMessages.contains(it.first) } to
                        list.filter { notSentMessages.contains(it.first) }
            }
            .flatMapCompletable { (onlySuccess, notSent) ->
                deleteLocalEventAndAttachment(chatId, onlySuccess.map { it.first })
                    .andThen(deleteLocalNotSentEvents(chatId, notSent.map { it.first }))
            }
            .andThen(
                messagesDao.getSeveralBySyncId(failedMessages)
                    .map { messages -> messages.map { it.syncId } }
                    .flatMapCompletable { existingSyncIds ->
                        deleteLocalEventAndAttachment(chatId, failedMessages.filter { it in existingSyncIds })
                    }
            )
    }

    /**
     * Reads the stored messages first. Stack entries are deleted only for syncIds that were
     * actually found, while message and attachment rows are deleted for the whole input list.
     */
    fun deleteLocalNotSentEvents(chatId: String, syncIds: List<String>): Completable {
        return messagesDao.getSeveralBySyncId(syncIds)
            .flatMapCompletable { list ->
                Completable.concatArray(
                    messagesDao.deleteBySyncIds(syncIds),
                    deleteFromStack(list.map { it.syncId }),
                    attachmentsDao.deleteBySyncIds(syncIds)
                )
            }
            .andThen(
                updateLastEventInteractor.updateOnlyVO(chatId)
            )
            .doOnComplete {
                // Posts a Deleted event for every requested syncId, including ones that had no
                // stored message, and without the ignored flag.
                syncIds.forEach { syncId ->
                    messageEventBus.postEvent(MessageEvent.Deleted(chatId, syncId, null))
                }
            }
    }

    fun deleteLocalEventAndAttachment(
        chatId: String,
        syncIds: List<String>
    ): Completable {
        // concatArray keeps the order messages, stack, attachments; an error in any step skips the
        // remaining steps, the chat refresh and all events.
        return Completable.concatArray(
            messagesDao.deleteBySyncIds(syncIds),
            deleteFromStack(syncIds),
            attachmentsDao.deleteBySyncIds(syncIds)
        )
            .andThen(updateLastEventInteractor.updateOnlyVO(chatId))
            .doOnComplete {
                // Unlike the other paths, these events carry ignored = true, so subscribers can
                // tell ignored messages apart from deleted ones.
                syncIds.forEach {
                    messageEventBus.postEvent(
                        MessageEvent.Deleted(chatId, it, null, ignored = true)
                    )
                }
            }
    }

    /**
     * Every local deletion path here removes stack entries through this single call.
     */
    internal fun deleteFromStack(syncIds: List<String>): Completable {
        return stackDao.deleteByMessageSyncIds(syncIds)
    }

    // обновим границы для каждого удаленного события
    fun updateBoundary(events: List<String>, insertedAtMap: Map<String, Long?>): Completable {
        // Builds one chain per event whose insertedAt is non-null. Each chain sets the backward
        // boundary of the next message to 1 and then the forward boundary of the previous one to
        // 1. For events [a,b] and map {a:100, b:null}, only a gets a chain. An empty result merges
        // to a Completable that completes at once.
        return events.fold(mutableListOf<Completable>()) { acc, item ->
            val insertedAtId = insertedAtMap[item]?.let { insertedAt ->
                messagesDao.getNextToInsertedAt(insertedAt)
                    .flatMapCompletable { next ->
                        messagesDao.updateBackwardBoundary(next, 1)
                    }
                    .andThen(messagesDao.getPrevToInsertedAt(insertedAt))
                    .flatMapCompletable { prev ->
                        messagesDao.updateForwardBoundary(prev, 1)
                    }
            }
            // Events missing from the map, or mapped to null, are skipped here.
            insertedAtId?.let { acc.add(it) }
            acc
        }
            .let { completables -> Completable.merge(completables) }
    }
}
