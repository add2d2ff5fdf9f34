/*
 * Holds a file attachment's metadata; only payload must be given, the other fields default to null
 * or zero, and only fileHash can be reassigned.
 */
package ru.fenmevio.express.data.model.message.attachment.file_service

data class AttachmentData(
    val payload: String?,
    val fileId: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val preview: String? = null,
    val symKey: String? = null,
    val length: Long = 0,
    var fileHash: String? = null,
)
