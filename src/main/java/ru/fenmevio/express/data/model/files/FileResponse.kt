/*
 * Gson maps the status and result keys into this wrapper; the result lists ChatFile versions and
 * may carry pagination.
 */
package ru.fenmevio.express.data.model.files

import com.google.gson.annotations.SerializedName

data class FileResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("versions")
        val versions: List<ChatFile>,

        @SerializedName("pagination")
        val pagination: FilePagination? = null
    )
}
