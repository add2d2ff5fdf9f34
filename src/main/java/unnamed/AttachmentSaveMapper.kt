/*
 * Maps an optional compressed preview to the attachment to save. It copies the given attachment
 * and sets the name, the URI string, the size read from that URI, and the preview image path as
 * localFilePath.
 */
package unnamed

import android.net.Uri
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor

class AttachmentSaveMapper(
    private val uri: Uri,
    private val interactor: AttachmentSaveInteractor,
    private val attachment: Attachment,
    private val name: String
) : Function<Optional<CompressedImage>, Attachment> {

    override fun apply(preview: Optional<CompressedImage>): Attachment {
        val
                attachmentUri = uri.toString()
        val
                // A size the file helper returns as null is stored as 0.
                attachmentSize = interactor.fileHelper.getSizeFromUri(uri) ?: 0L
        val
                // An empty Optional, or a preview without an image, leaves localFilePath null.
                previewPath = preview.getOrNull()?.image?.path

        return attachment.copy(
            name = name,
            size = attachmentSize,
            uri = attachmentUri,
            localFilePath = previewPath
        )
    }
}
