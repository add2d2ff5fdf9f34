/*
 * Gson model of the reply to an encrypted-entries request: a status string that may be null, and a
 * result carrying a request id.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class EncryptedEntriesResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Result,
) {
    data class Result(
        @SerializedName("request_id")
        val requestId: String,
    )
}
