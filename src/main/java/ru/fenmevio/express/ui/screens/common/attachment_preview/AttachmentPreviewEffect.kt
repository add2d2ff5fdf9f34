/*
 * Lists, as MviEffect subclasses, the one-off actions the attachment preview screen asks its host
 * to perform, each carrying the data that action needs, such as a picker type, an attachment and
 * its position, or a file size limit.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview

/**
 * Sealed, so a when over these effects can cover every case without an else branch.
 */
sealed class AttachmentPreviewEffect : MviEffect() {

    data class OpenAddMedia(val pickerType: Int, val selectedElementsCount: Int) : AttachmentPreviewEffect()
    /**
     * Only the position is non-null here, so a handler must cope with a missing path or
     * attachment.
     */
    data class OpenCropImageActivity(
        val savePath: String?,
        val currentAttachment: AttachmentPreview?,
        val currentAttachmentPosition: Int
    ) : AttachmentPreviewEffect()

    data class CreateCopyOfImageForSending(
        val imagePath: String?,
        val currentAttachmentPreview: AttachmentPreview?,
        val currentAttachmentPosition: Int
    ) : AttachmentPreviewEffect()

    data class Close(val withResult: Boolean) : AttachmentPreviewEffect()
    data class Undo(val currentAttachment: AttachmentPreview?) : AttachmentPreviewEffect()
    data class OpenMentionsFragment(val mode: MentionsComponentFragment.Mode, val keywords: String, val explicitString: String) : AttachmentPreviewEffect()
    data class ShowFileLimitExceeds(val fileName: String, val fileSizeLimit: Long) : AttachmentPreviewEffect()
}
