/*
 * Runs attachment loads through a LoadingHolder obtained from AttachmentLoader and reports them on
 * AttachmentLoadEventBus. load reads the current row from AttachmentsDao and passes its holder to
 * loadFromHolder. That method decides whether to skip, restart or proceed, and publishes
 * in-progress, completed or canceled events. Saving of results and file payloads goes through
 * AttachmentSaveInteractor.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.data.repository.attachment_loader.LoadingHolder
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import unnamed.AttachmentProgressConsumer

class AttachmentLoaderInteractor @Inject constructor(
    internal val attachmentsDao: AttachmentsDao,
    private val attachmentMapper: AttachmentMapper,
    internal val attachmentLoader: AttachmentLoader,
    internal val attachmentLoadEventBus: AttachmentLoadEventBus,
    private val attachmentSaveInteractor: AttachmentSaveInteractor
) {

    /**
     * True only for a full load of a push-state attachment that has neither a local nor a source
     * payload.
     */
    private fun isPushPending(attachment: Attachment, full: Boolean): Boolean =
        full && attachment.localPayload == null && attachment.sourcePayload == null && attachment.isPushState()

    /**
     * A pending push that has a parent loads the parent's holder instead of its own. Otherwise the
     * row is re-read by its own id, so the holder reflects the stored state and not the caller's
     * copy.
     */
    fun load(attachment: Attachment, full: Boolean): Completable =
        if (isPushPending(attachment, full) && attachment.parentAttachmentId != null) {
            attachmentsDao.getByAttachmentId(attachment.parentAttachmentId)
                .flatMapCompletable { parent -> loadFromHolder(attachmentLoader.getLoadingHolder(parent), full) }
        } else {
            attachmentsDao.getByAttachmentId(attachment.attachmentId)
                .flatMapCompletable { dbMobile ->
                    val holder = attachmentLoader.getLoadingHolder(dbMobile)
                    loadFromHolder(holder, full)
                }
        }

    /**
     * Does nothing when there is no holder or no attachment, or when a load of the same mode is
     * already running. A running full load asked for a preview falls through to
     * proceedLoading(false) on that same holder. Any error is turned into a canceled event, so the
     * returned Completable never fails.
     */
    internal fun loadFromHolder(holder: LoadingHolder?, full: Boolean): Completable {
        if (holder == null) return Completable.complete()
        if (holder.inProcess() && holder.isFull() == full) return Completable.complete()
        val attachment = holder.attachment ?: return Completable.complete()
        var actualHolder = holder
        // A running preview load is restarted for a full one
        if (actualHolder.inProcess() && !actualHolder.isFull()) {
            attachmentLoader.cancelLoading(attachment.attachmentId)
            // A fresh holder is needed after cancelling; if the loader returns none, nothing is
            // loaded.
            actualHolder = attachmentLoader.getLoadingHolder(attachment) ?: return Completable.complete()
        }
        // Order of events: in-progress with 0 and loadPreparing on subscribe, then each item goes
        // to AttachmentProgressConsumer, then completed. The items themselves are discarded.
        return actualHolder.proceedLoading(full)
            .doOnSubscribe { attachmentLoadEventBus.postInProgress(attachment, 0L, loadPreparing = true, loadFull = full) }
            .doOnNext(AttachmentProgressConsumer(this, attachment, full))
            .doOnComplete { attachmentLoadEventBus.postCompleted(attachment) }
            .ignoreElements()
            .onErrorResumeNext {
                attachmentLoadEventBus.postCanceled(attachment)
                Completable.complete()
            }
    }

    fun prepareForQueue(attachment: Attachment, full: Boolean): Completable {
        if (isPushPending(attachment, full) && attachment.isPushState()) {
            return Completable.complete()
        }
        val state = attachment.loadingState
        // Only states 2 and 4 with an available holder save the payload as a file, and the emitted
        // values are dropped; every other case completes at once.
        return if (state == 2 || state == 4) {
            val holder = attachmentLoader.getLoadingHolder(attachment)
            if (holder != null) {
                attachmentSaveInteractor.savePayloadAsFile(attachment).ignoreElements()
            } else {
                Completable.complete()
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Identity fields come from the current row and content from the loaded one, mapped to
     * attachment data. Visibility is kept from the current row.
     */
    fun saveLoaded(
        current: Attachment,
        loadedAttachment: Attachment
    ): Observable<Attachment> {
        return attachmentSaveInteractor.saveAttachment(
            current.groupChatId,
            current.syncId,
            current.attachmentId,
            current.insertedAt,
            current.fileId,
            attachmentMapper.dbToAttachmentData(loadedAttachment),
            isVisible = current.isVisible,
        )
    }

    /**
     * A cancel event is posted only when the loader returns a non-null attachment.
     */
    fun cancelLoading(attachmentId: String) {
        attachmentLoader.cancelLoading(attachmentId)?.let { loadingAttachment ->
            attachmentLoadEventBus.postCanceled(loadingAttachment)
        }
    }

    /**
     * One cancel event is posted for each attachment the loader returns for these syncIds.
     */
    fun cancelLoadingBySyncIds(syncIds: List<String>) {
        attachmentLoader.cancelLoadingBySyncIds(syncIds).forEach { loadingAttachment ->
            attachmentLoadEventBus.postCanceled(loadingAttachment)
        }
    }
}
