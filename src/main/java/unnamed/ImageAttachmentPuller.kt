/*
 * An RxJava mapping step that passes a downloaded file's payload and preview, with the fixed image
 * attachment and compress flag, to the interactor's applyDownloadedFile and returns its result.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

class ImageAttachmentPuller(
  val interactor: AttachmentPullInteractor,
  val image: Attachment,
  val compress: Boolean
) : Function<AttachmentData, Any?> {

  override fun apply(data: AttachmentData): Any? =
    interactor.applyDownloadedFile(image, data.payload, data.preview, compress)
}
