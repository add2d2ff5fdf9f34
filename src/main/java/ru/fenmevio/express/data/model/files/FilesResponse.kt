/*
 * Gson model of a files listing response: a status string, and a result holding chat files plus
 * pagination that may be null.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class FilesResponse(
  @SerializedName("status")
  val status: String,

  @SerializedName("result")
  val result: Result
) {
  data class Result(
    @SerializedName("files")
    val files: List<ChatFile>,

    @SerializedName("pagination")
    val pagination: FilePagination? = null
  )
}
