/*
 * Downloads attachments. pullAttachment picks the payload and preview MIME types by attachment
 * type. downloadAttachment runs the preview and payload downloads through
 * AttachmentDownloadInteractor and joins them into one AttachmentData, which a per-type helper
 * then turns into a Completable. applyDownloadedFile writes the finished local paths through
 * AttachmentsDao, hashing the payload first for every type but location. The helper objects
 * receive this interactor, so they work through its public dependencies.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.location.MapInteractor
import ru.fenmevio.express.domain_crypto.encryption.AttachmentFileHash

import timber.log.Timber

import unnamed.AttachmentDownloadErrorConsumer
import unnamed.AttachmentPullMapper
import unnamed.ImageAttachmentPuller
import unnamed.LinkAttachmentPuller
import unnamed.PullAttachmentOrEventsFunction
import unnamed.PullOrEventsMapper
import unnamed.PullVideoAttachment
import unnamed.SharedCallbacks
import unnamed.SignalingActionRunnable
import unnamed.SipAcceptedOrCancelAction
import unnamed.VoiceAttachmentPuller

class AttachmentPullInteractor(
    val attachmentsDao: AttachmentsDao,
    val attachmentDownloadInteractor: AttachmentDownloadInteractor,
    val attachmentFileHash: AttachmentFileHash,
    val mapInteractor: MapInteractor,
    val envelopeParser: EnvelopeParser,
    val attachmentCheckStateInteractor: AttachmentCheckStateInteractor,
    val attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
    val fileServiceLogger: FileServiceLogger
) {
    /**
     * Collects the subscriptions that updateLoadingState starts, since those are not returned to
     * the caller.
     */
    val compositeDisposable = CompositeDisposable()

    fun clearLoadingProgress(attachmentId: String) {
        attachmentDownloadInteractor.clearLoadingProgress(attachmentId)
    }

    /**
     * Returns the joined preview and payload paths. A side that is not downloaded emits a ready
     * value at once, so the result waits only on the downloads actually started. Error, dispose
     * and complete hooks are attached with this attachment.
     */
    fun downloadAttachment(
        attachment: Attachment,
        payloadMimeType: String?,
        previewMimeType: String?,
        loadFull: Boolean
    ): Observable<AttachmentData> {
        // A preview already on disk is reused as it is. Otherwise the preview is fetched only when
        // the attachment has a remote preview, and an attachment with neither yields an empty
        // Optional.
        val previewDownloadable: Observable<Optional<String>> = if (attachment.localPreview == null) {
            fileServiceLogger.addLog("Downloading preview", attachment)
            if (attachment.preview == null) {
                Observable.just(Optional.empty())
            } else {
                attachmentDownloadInteractor.download(
                    true,
                    attachment.groupChatId,
                    attachment.attachmentId,
                    attachment.fileId,
                    attachment.preview,
                    attachment.localPreview,
                    attachment.name,
                    attachment.type,
                    previewMimeType,
                    attachment.symKey,
                    attachment.chunkSize,
                    attachment.fileEncryptionAlgo
                )
            }
        } else {
            Observable.just(Optional.of(attachment.localPreview))
        }

        // With loadFull false the payload is not fetched. For example, a preview-only pull builds
        // AttachmentData from (preview path, empty).
        val fullFileDownloadable = if (loadFull) {
            fileServiceLogger.addLog("Downloading payload", attachment)
            attachmentDownloadInteractor.download(
                false,
                attachment.groupChatId,
                attachment.attachmentId,
                attachment.fileId,
                attachment.payload,
                attachment.localPayload,
                attachment.name,
                attachment.type,
                payloadMimeType,
                attachment.symKey,
                attachment.chunkSize,
                attachment.fileEncryptionAlgo
            )
        } else {
            Observable.just(Optional.empty())
        }

        // combineLatest emits only after both sources have emitted, and again on each later
        // emission of either one. pullAttachment applies singleOrError, so if either source emits
        // twice the pull fails instead of finishing.
        return Observable.combineLatest<Optional<String>, Optional<String>, AttachmentData>(
            previewDownloadable,
            fullFileDownloadable,
            BiFunction { preview, payload -> SharedCallbacks.CONTACTS_MERGER.apply(preview, payload) as AttachmentData }
        ).doOnError(AttachmentDownloadErrorConsumer(this, attachment))
            .doOnDispose(SipAcceptedOrCancelAction(this, attachment, 1))
            .doOnComplete(SignalingActionRunnable(this, attachment, 1))
    }

    /**
     * For a preview-only pull only the local preview path is written and localFile is ignored. For
     * a full pull, a location is written directly with the state value 6. Any other type first has
     * its local file hashed with the attachment's chunk size, and the hash goes to
     * PullAttachmentOrEventsFunction.
     */
    fun applyDownloadedFile(attachment: Attachment, localFile: String?, localPreview: String?, loadFull: Boolean): Completable {
        return if (loadFull) {
            if (attachment.type == "location") {
                attachmentsDao.updateWithDownloadedFile(attachment.syncId, 6, localFile, localPreview)
            } else {
                attachmentFileHash.calculate(localFile, attachment.chunkSize)
                    .flatMapCompletable { PullAttachmentOrEventsFunction(attachment, this, localFile, localPreview, 0).apply(it) as Completable }
            }
        } else {
            attachmentsDao.updateLocalPreviewFile(attachment.syncId, localPreview)
        }
    }

    /**
     * Runs the state update on IO schedulers without returning it, so callers never see its
     * result. Failures are only logged through Timber.
     */
    fun updateLoadingState(attachmentId: String, state: Int) {
        attachmentsDao.updateLoadingState(attachmentId, state).applyIoSchedulers()
            .subscribe({}, Timber::e)
            .addTo(compositeDisposable)
    }

    /**
     * Voice, link and document pass the attachment's own MIME type for the payload and none for
     * the preview. Video uses image/jpeg for the preview, image uses its own type for both, and
     * contact uses text/x-vcard with an image/jpeg preview. Location downloads nothing: it is
     * stored at once with the map preview URL as its file, always as a full load whatever loadFull
     * says. Unknown types complete without doing any work.
     */
    fun pullAttachment(attachment: Attachment, loadFull: Boolean): Completable {
        return when (attachment.type) {
            "voice" -> downloadAttachment(
                attachment,
                attachment.mimeType,
                null,
                loadFull
            ).singleOrError()
                .flatMapCompletable { VoiceAttachmentPuller(this, attachment, loadFull).apply(it) as Completable }
            "video" -> downloadAttachment(attachment, attachment.mimeType, "image/jpeg", loadFull).singleOrError()
                .flatMapCompletable { PullVideoAttachment(this, attachment, loadFull).apply(it) as Completable }
            "image" -> downloadAttachment(
                attachment,
                attachment.mimeType,
                attachment.mimeType,
                loadFull
            ).singleOrError()
                .flatMapCompletable { ImageAttachmentPuller(this, attachment, loadFull).apply(it) as Completable }
            "contact" -> downloadAttachment(
                attachment,
                "text/x-vcard",
                "image/jpeg",
                loadFull
            ).singleOrError()
                .flatMapCompletable { PullOrEventsMapper(this, attachment, loadFull, 0).apply(it) as Completable }
            "link" -> downloadAttachment(
                attachment,
                attachment.mimeType,
                null,
                loadFull
            ).singleOrError()
                .flatMapCompletable(LinkAttachmentPuller(this, attachment, 0))
            "document" -> downloadAttachment(
                attachment,
                attachment.mimeType,
                null,
                loadFull
            ).singleOrError()
                .flatMapCompletable { AttachmentPullMapper(this, attachment, loadFull).apply(it) as Completable }
            "location" -> applyDownloadedFile(
                attachment,
                mapInteractor.getMapPreviewUrl(
                    attachment.locationLat,
                    attachment.locationLng
                ),
                null,
                true
            )
            else -> Completable.complete()
        }
    }
}
