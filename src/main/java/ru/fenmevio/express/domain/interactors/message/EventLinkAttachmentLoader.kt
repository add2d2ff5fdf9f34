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

/**
 * Attaches link previews to existing messages, with one queue entry per syncId.
 */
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

    private val disposables = CompositeDisposable()

    /**
     * Each Updated_2 event reads the first attachment emission for its syncId. Pushing for the
     * chat happens only when that attachment is no longer pending.
     */
    init {
        // updates are only handled while link loads are queued
        messageEventBus
            .observeEvents(MessageEvent.Updated.Data.Updated_2::class.java)
            .filter { isQueueNotEmpty() }
            .applyIoSchedulers()
            .subscribe({ (syncId) ->
                attachmentsDao
                    .observeBySyncId(syncId)
                    .firstOrError()
                    .applyIoSchedulers()
                    .subscribe { attachment ->
                        if (!attachment.pending) attachmentPushInteractor.pushAttachmentsAfterPrepare(attachment.chatId)
                    }.addTo(disposables)
            }, Timber::e)
            .addTo(disposables)
    }

    /**
     * Reuses the message's existing attachment row or creates one from the link data. It then
     * downloads the link image and re-reads the row, so the result reflects the download.
     */
    private fun saveLinkAttachment(chatId: String, data: LinkData, message: MessageDB): Maybe<Attachment> {
        return attachmentsDao
            .getBySyncId(message.syncId)
            .toObservableOptional()
            .flatMap { attachmentOpt ->
                attachmentOpt.value?.let { attachment ->
                    Observable.just(attachment)
                } ?: attachmentSaveInteractor
                    .saveAttachmentToDatabase(message = message, chatId = chatId, linkData = data.toJson())
                    .toObservable()
            }
            .flatMapCompletable { attachment ->
                attachmentSaveInteractor.downloadAndSaveLinkImage(attachment)
            }
            .andThen(attachmentsDao.getBySyncId(message.syncId))
    }

    // EDIT
    internal fun attachLinkToMessage(chatId: String, syncId: String, data: LinkData): Completable {
        // The attachment is saved before the edit because the edit, with removeAttachments false,
        // updates the attachment row's type to "link". Body and mentions come from the stored
        // message, so only the type changes.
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
                                body = message.eventBody,
                                mentions = message.mentions,
                                removeAttachments = false,
                                newEventType = "link"
                            )
                            .ignoreElement()
                    )
                    .doFinally {
                        // doFinally releases the queue entry on success, error or disposal.
                        removeFromQueue(syncId)
                    }
            }
    }

    fun loadAndSendLinkWithQueue(
        url: String,
        chatId: String,
        syncId: String
    ) {
        // The preview load and edit are handed to the queue under syncId rather than subscribed
        // here.
        rxSingle { previewInteractor.loadPreview(url) }
            .applyIoSchedulers()
            .flatMapCompletable { linkData -> attachLinkToMessage(chatId, syncId, linkData) }
            .let { addToQueue(syncId, it) }
    }

    fun sendLinkWithQueue(
        linkData: LinkData,
        chatId: String,
        syncId: String
    ) {
        // Skips preview loading when the link data is already known.
        attachLinkToMessage(chatId, syncId, linkData).let { addToQueue(syncId, it) }
    }

    fun stopLoadAndSendLink(syncId: String) {
        // Uses the same release as the one attachLinkToMessage performs when it finishes.
        removeFromQueue(syncId)
    }
}
