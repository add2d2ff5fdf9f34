/*
 * Describes one file attached to a smart app event, mapping snake_case JSON keys onto Kotlin
 * properties through Gson @SerializedName annotations.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

/**
 * Only type is non-nullable; file, encryption algorithm, hash, id, MIME type and name have no
 * defaults and must be passed, while the other nullable fields default to null and chunkSize to 0
 * when built in Kotlin.
 */
data class SmartAppFile(
    @SerializedName("blur_preview_file")
    val blurPreviewFile: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("chunk_size")
    val chunkSize: Int = 0,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("file")
    val file: String?,
    @SerializedName("file_encryption_algo")
    val fileEncryptionAlgo: String?,
    @SerializedName("file_hash")
    val fileHash: String?,
    @SerializedName("file_id")
    val fileId: String?,
    @SerializedName("file_mime_type")
    val fileMimeType: String?,
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("file_preview")
    val filePreview: String? = null,
    @SerializedName("file_preview_width")
    val filePreviewWidth: Int? = null,
    @SerializedName("file_preview_height")
    val filePreviewHeight: Int? = null,
    @SerializedName("file_size")
    val fileSize: Long? = null,
    @SerializedName("type")
    val type: String
)
