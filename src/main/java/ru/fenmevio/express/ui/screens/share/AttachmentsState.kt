/*
 * Content state for sharing: ExternalShare carries optional text and attachments, and None means
 * there is nothing.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.data.model.message.attachment.AttachmentData

sealed class AttachmentsState {
    data class ExternalShare(val text: String? = null, val attachments: List<AttachmentData>) : AttachmentsState()
    object None : AttachmentsState()
}
