/*
 * Describes one message attachment for Gson to map to and from JSON, using snake_case keys. A
 * single flat class holds fields for files, contacts, link previews, locations and image previews,
 * so each attachment fills only the fields it needs. Every field is nullable with a null default
 * except duration, which defaults to 0.
 */
package ru.fenmevio.express.data.model.websocket.requests.attachment

import com.google.gson.annotations.SerializedName

/**
 * Three Kotlin names differ from their JSON keys: url_title maps to title, url_text to description
 * and url_preview to image. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, which Gson can use. A key missing from the JSON then keeps its default:
 * for example, an attachment without "duration" reads as 0, and one without "file_size" reads as
 * null rather than 0.
 */
data class MessageAttachment(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("file_id")
    val fileId: String? = null,
    @SerializedName("file")
    val file: String? = null,
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("file_size")
    val fileSize: Long? = null,
    @SerializedName("file_mime_type")
    val fileMimeType: String? = null,
    @SerializedName("chunk_size")
    val chunkSize: Int? = null,
    @SerializedName("file_hash")
    val fileHash: String? = null,
    @SerializedName("file_encryption_algo")
    val fileEncryptionAlgo: String? = null,
    @SerializedName("contact_file")
    val contactFile: String? = null,
    @SerializedName("contact_name")
    val contactName: String? = null,
    @SerializedName("contact_image")
    val contactImage: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("url_title")
    val title: String? = null,
    @SerializedName("url_text")
    val description: String? = null,
    @SerializedName("url_preview")
    val image: String? = null,
    @SerializedName("location_name")
    val locationName: String? = null,
    @SerializedName("location_address")
    val locationAddress: String? = null,
    @SerializedName("location_image")
    val locationImage: String? = null,
    @SerializedName("location_lat")
    val locationLatitude: Double? = null,
    @SerializedName("location_lng")
    val locationLongitude: Double? = null,
    @SerializedName("file_preview")
    val filePreview: String? = null,
    @SerializedName("file_preview_width")
    val filePreviewWidth: Int? = null,
    @SerializedName("file_preview_height")
    val filePreviewHeight: Int? = null,
    @SerializedName("blur_preview_file")
    val blurPreviewFile: String? = null,
    @SerializedName("duration")
    val duration: Long = 0
)
