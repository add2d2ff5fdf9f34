/*
 * Gson model of an upload's state: a chunk description string, the chunk size and the expiry time,
 * read from hyphenated JSON keys.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FileUploadStateResponse(
  @SerializedName("upload-chunks")
  val uploadChunks: String,

  @SerializedName("upload-chunk-size")
  val uploadChunkSize: Int,

  @SerializedName("upload-expires")
  val uploadExpires: Date
)
