/*
 * Acts as an RxJava Function that takes downloaded attachment data and passes its payload and
 * preview, with the captured attachment and skipMe flag, to the pull interactor.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

// mode 0 applies downloaded attachment data
class PullOrEventsMapper(
    val first: Any,
    val second: Any,
    val skipMe: Boolean,
    val mode: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // Only mode 0 is in use: apply downloaded attachment data.
        val interactor = first as AttachmentPullInteractor
        // first must be an AttachmentPullInteractor, second an Attachment and t an AttachmentData,
        // or the casts throw ClassCastException.
        val attachment = second as Attachment
        val data = t as AttachmentData
        // Whatever applyDownloadedFile returns becomes the mapped value unchanged.
        return interactor.applyDownloadedFile(attachment, data.payload, data.preview, skipMe)
    }
}
