/*
 * Rx mapping step that turns an optional compressed image into an updated copy of an attachment.
 * The copy gets the picked file's name, size and source URI, and also its local path, preview size
 * and blur preview when an image is present.
 */
package unnamed

import android.net.Uri
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor

class AttachmentSaveMapper2(val uri: Uri, val interactor: AttachmentSaveInteractor, val attachment: Attachment, val displayName: String) : Function<Any, Any> {
  override fun apply(o: Any): Any {
    val uri = this.uri.toString()
    // A null size from the file helper is stored as 0, so size is never null here.
    val size = (interactor.fileHelper.getSizeFromUri(this.uri) ?: 0L)
    // An empty Optional yields null, which leaves localPayload and blurPreviewFile null and both
    // preview dimensions at 0.
    val compressedImage = ((o as Optional<*>)).getOrNull() as CompressedImage?
    return attachment.copy(name = displayName, size = size, sourcePayload = uri, localPayload = compressedImage?.image?.path, filePreviewWidth = (compressedImage?.width ?: 0), filePreviewHeight = (compressedImage?.height ?: 0), blurPreviewFile = compressedImage?.blurPreview)
  }
}
