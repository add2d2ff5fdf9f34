/*
 * Gson-parsed reply whose result carries only a request id string; status may be null.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

data class UserContactsResponse(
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
