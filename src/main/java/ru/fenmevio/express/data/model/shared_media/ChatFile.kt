/*
 * Gson-mapped entry for one chat file; Kotlin callers must pass syncId, while the other fields
 * default to null.
 */
package ru.fenmevio.express.data.model.shared_media

import com.google.gson.annotations.SerializedName

data class ChatFile(
    @SerializedName("url") val url: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("mimetype") val mimeType: String? = null,
    @SerializedName("sync_id") val syncId: String?
)
