/*
 * Holds one message event: its type and, optionally, text body, metadata, attachment, sticker and
 * attachment id.
 */
package ru.fenmevio.express.data.model.message.attachment

data class EventData(
    val type: String,
    val body: String? = null,
    val metaData: MetaData? = null,
    val attachmentData: AttachmentData? = null,
    val stickerData: StickerData? = null,
    val attachmentId: String? = null
)
