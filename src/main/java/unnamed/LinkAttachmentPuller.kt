package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

/**
 * Applies a downloaded link attachment (the pull interactor passes kind 0): the link JSON is
 * checked against the attachment's hash, then AttachmentLinkUpdater parses and stores it.
 */
class LinkAttachmentPuller(private val owner: Any, private val payload: Any, private val kind: Int) : Function<AttachmentData, Completable> {

    override fun apply(data: AttachmentData): Completable {
        val interactor = owner as AttachmentPullInteractor
        val link = payload as Attachment
        // A link has no preview, so without a downloaded payload there is nothing to store.
        val localFile = data.payload ?: return Completable.complete()
        return interactor.attachmentFileHash.calculate(localFile, link.chunkSize)
            .flatMapCompletable(AttachmentLinkUpdater(link, localFile, interactor))
    }
}
