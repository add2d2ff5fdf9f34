/*
 * Describes a remote attachment; every field has a default, so an instance can be built with no
 * arguments.
 */
package ru.fenmevio.express.data.model.message.attachment

data class RemoteData(
    val name: String? = "",
    val payload: String? = null,
    val preview: String? = null,
    val localPreview: String? = null,
    val size: Long = 0,
    val mimeType: String? = null,
    val parentAttachmentId: String? = null,
    val duration: Long = 0
)
