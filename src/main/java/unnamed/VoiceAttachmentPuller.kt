/*
 * RxJava mapping step that passes the downloaded payload to the interactor as the local file of
 * the captured voice attachment, with no preview. autoStart is passed as loadFull, and whatever
 * the interactor returns is emitted unchanged as Any.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

class VoiceAttachmentPuller(
    val interactor: AttachmentPullInteractor,
    val voice: Attachment,
    val autoStart: Boolean
) : Function<AttachmentData, Any> {
    override fun apply(attachmentData: AttachmentData): Any = interactor.applyDownloadedFile(
        attachment = voice,
        localFile = attachmentData.payload,
        localPreview = null,
        loadFull = autoStart
    )
}
