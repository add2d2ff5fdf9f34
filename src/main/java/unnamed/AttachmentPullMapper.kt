/*
 * Rx mapping step that casts its input to AttachmentData and passes its payload, the held
 * attachment, null and the forced flag to applyDownloadedFile, returning that call's result.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor

class AttachmentPullMapper(val interactor: AttachmentPullInteractor, val document: Attachment, val forced: Boolean) : Function<Any, Any> {
  override fun apply(input: Any): Any = interactor.applyDownloadedFile(document, ((input as AttachmentData)).payload, null, forced)
}
