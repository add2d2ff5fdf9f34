/*
 * Gson model of stream file metadata. When built in Kotlin, subject defaults to GROUPCHAT_FILE.
 * File id, file name and MIME type may be null, while meta is required.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class StreamMetaFile(
  @SerializedName("subject")
  val subject: String = GROUPCHAT_FILE,

  @SerializedName("subject_id")
  val subjectId: String,

  @SerializedName("file_id")
  val fileId: String?,

  @SerializedName("visible")
  val visible: Boolean,

  @SerializedName("file_name")
  val fileName: String?,

  @SerializedName("mime_type")
  val mimeType: String?,

  @SerializedName("meta")
  val meta: FileMeta
)
