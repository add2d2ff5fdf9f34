/*
 * Wraps a chunked upload reply: an upload expiry date and the resulting ChatFile under "result".
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChunkFileUploadResponse(
    @SerializedName("upload-expires")
    val uploadExpires: Date,
    @SerializedName("result")
    val file: ChatFile
)
