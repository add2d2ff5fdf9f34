/*
 * Gson model of the reply to deleting phonebook contacts, shaped like the encrypted-entries reply:
 * a nullable status and a nested request id.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class DeleteUserContactsResponse(
        @SerializedName("status")
        val status: String?,
        @SerializedName("result")
        val result: Result
) {
    data class Result(
            @SerializedName("request_id")
            val requestId: String
    )
}
