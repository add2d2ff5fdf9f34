/*
 * Holds one previewed attachment's id, MIME type, original and edited URIs, size, thumbnail,
 * message and mentions; the helpers classify it by MIME type.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview.model

import android.net.Uri

import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.model.chat.MentionVo

data class AttachmentPreview(
    val id: String,
    val mimeType: String?,
    val uri: Uri?,
    val editedUri: Uri? = null,
    val fileSize: Long? = null,
    val preview: CompressedImage? = null,
    val message: String? = null,
    val mentions: List<MentionVo>? = null,
) {
    /**
     * A null mimeType makes the safe call yield null, so the == true check returns false.
     */
    fun isImage() = mimeType?.startsWith("image/") == true

    fun isVideo() = MimeTypeUtil.isVideoMimeType(mimeType)

    fun isGif() = MimeTypeUtil.isGifMimeType(mimeType)
}
