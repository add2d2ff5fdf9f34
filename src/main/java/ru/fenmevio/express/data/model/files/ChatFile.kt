/*
 * Maps a file record's snake_case JSON keys onto Kotlin properties through Gson's SerializedName
 * annotations.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only content and contentShapes are declared nullable, so they are the fields callers must
 * null-check.
 */
data class ChatFile(
    @SerializedName("id")
    val id: String,
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_size")
    val fileSize: Int,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("user_huid")
    val userHuid: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("content_shapes")
    val contentShapes: ContentShapes?,
    @SerializedName("meta")
    val meta: FileMeta,
    @SerializedName("inserted_at")
    val insertedAt: Date,
)
