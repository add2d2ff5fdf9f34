/*
 * Attaches link previews to stored messages through a queue keyed by message syncId, built on
 * RxQueue with the connection interactor. Each entry point builds a Completable and hands it to
 * addToQueue. That Completable saves the link attachment and then edits the message to the "link"
 * type through EventEditInteractor. Once the edit chain ends, the entry is removed from the queue,
 * and stopLoadAndSendLink removes it early. A subscription started in init reacts to Data.Updated
 * events, but only while the queue is non-empty.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.rx2.rxSingle

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.utils.RxQueue

import timber.log.Timber

import unnamed.LinkAttachmentSaver
import unnamed.SwitchConsumer

class EventLinkAttachmentLoader(
    connectionInteractor: ConnectionInteractor,
    internal val previewInteractor: PreviewInteractor,
    internal val eventEditInteractor: EventEditInteractor,
    internal val attachmentSaveInteractor: AttachmentSaveInteractor,
    internal val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    internal val stackDao: StackDao,
    internal val messagesForSilentResponseDao: MessagesForSilentResponseDao,
    internal val createStackDBInteractor: CreateStackDBInteractor,
    internal val messageEventBus: MessageEventBus,
    internal val attachmentPushInteractor: AttachmentPushInteractor,
    internal val stackEventListener: StackEventListener
) : RxQueue(connectionInteractor) {

    /**
     * Holds the init subscription to Data.Updated events.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each Data.Updated event releases the queue entry of its syncId.
     */
    init {
        // updates are only handled while link loads are queued
        messageEventBus
            .observeEvents(MessageEvent.Updated.Data.Updated::class.java)
            .filter { isQueueNotEmpty() }
            .applyIoSchedulers()
            .subscribe(SwitchConsumer(this, 1), Timber::e)
            .addTo(disposables)
    }

    /**
     * Saves the link attachment over the message's existing attachment row, or as a new one, which
     * also downloads the link image. It then re-reads the row, so the result reflects the download.
     */
    @Suppress("UNCHECKED_CAST")
    private fun saveLinkAttachment(chatId: String, data: LinkData, message: MessageDB): Maybe<Attachment> {
        // Reads the current attachment as an Optional, so the saver receives an empty value when
        // no row exists. ignoreElements drops whatever the saver emits; the Maybe completes empty
        // if no row exists after saving.
        return attachmentsDao
            .getBySyncId(message.syncId)
            .toObservableOptional()
            .flatMap { attachmentOpt ->
                LinkAttachmentSaver(this, message, data, chatId).apply(attachmentOpt) as Observable<Attachment>
            }
            .ignoreElements()
            .andThen(attachmentsDao.getBySyncId(message.syncId).map<Attachment> { it })
    }

    // EDIT
    internal fun attachLinkToMessage(chatId: String, syncId: String, data: LinkData): Completable {
        // Fails with NoSuchElementException when no message is stored under syncId. The stored
        // body and mentions are sent back unchanged, so only the event type and the attachment
        // change. doFinally removes the queue entry on completion, error or disposal of the inner
        // chain.
        return messagesDao
            .getBySyncId(syncId)
            .toSingle()
            .flatMapCompletable { message ->
                saveLinkAttachment(chatId, data, message)
                    .ignoreElement()
                    .andThen(
                        eventEditInteractor
                            .editEvent(
                                chatId = chatId,
                                syncId = syncId,
                                body = message.body,
                                mentions = message.mentions,
                                removeAttachments = false,
                                newEventType = "link"
                            )
                            .ignoreElement()
                    )
                    .doFinally {
                        removeFromQueue(syncId)
                    }
            }
    }

    fun loadAndSendLinkWithQueue(
        url: String,
        chatId: String,
        syncId: String
    ) {
        // rxSingle runs the suspending preview request as a Single. This method does not subscribe
        // itself; the chain is given to the queue under syncId.
        rxSingle { previewInteractor.getLinkPreview(url) }
            .applyIoSchedulers()
            .flatMapCompletable { linkData -> attachLinkToMessage(chatId, syncId, linkData) }
            .let { addToQueue(syncId, it) }
    }

    fun sendLinkWithQueue(
        linkData: LinkData,
        chatId: String,
        syncId: String
    ) {
        // Same as loadAndSendLinkWithQueue, but uses the provided LinkData instead of fetching a
        // preview.
        attachLinkToMessage(chatId, syncId, linkData).let { addToQueue(syncId, it) }
    }

    fun stopLoadAndSendLink(syncId: String) {
        // Removes the entry under syncId; this is the same call attachLinkToMessage makes when its
        // chain ends.
        removeFromQueue(syncId)
    }
}
