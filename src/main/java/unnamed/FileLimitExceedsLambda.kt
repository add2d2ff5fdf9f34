/*
 * Builds the effect for an attachment that is over the size limit, carrying the file name taken
 * from the preview's URI and the limit itself.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewEffect
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewViewModel
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview

class FileLimitExceedsLambda(val attachmentPreview:  AttachmentPreview, val fileSizeLimit: Long, val viewModel:  AttachmentPreviewViewModel) : (() -> AttachmentPreviewEffect.ShowFileLimitExceeds) {
     override
     /**
      * A null URI or a null name becomes an empty string, so the effect always gets a non-null
      * name.
      */
     operator fun invoke(): AttachmentPreviewEffect.ShowFileLimitExceeds  = with(attachmentPreview.uri?.let { viewModel.fileHelper.getNameFromUri(it) }.orEmpty()) { AttachmentPreviewEffect.ShowFileLimitExceeds(this, fileSizeLimit) }
}
