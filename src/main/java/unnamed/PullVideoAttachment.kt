/*
 * Rx mapping step that applies downloaded attachment data to the stored attachment through the
 * pull interactor. It passes the payload, the preview and the preferOriginal flag, and returns
 * whatever the interactor yields.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

class PullVideoAttachment(
    private val interactor: AttachmentPullInteractor,
    private val attachment: Attachment,
    private val preferOriginal: Boolean
) : Function<AttachmentData, Any> {
    override fun apply(data: AttachmentData): Any {
        return interactor.applyDownloadedFile(attachment, data.payload, data.preview, preferOriginal)
    }
}
