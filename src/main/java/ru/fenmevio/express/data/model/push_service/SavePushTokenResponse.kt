/*
 * Gson-mapped reply to saving a push token, judged successful by its status.
 */
package ru.fenmevio.express.data.model.push_service

import com.google.gson.annotations.SerializedName

data class SavePushTokenResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: String?
) {

    companion object {
        private const val OK = "ok"
    }

    /**
     * The comparison is case-sensitive, and a null status yields false instead of throwing.
     */
    fun isOk(): Boolean = status.equals(OK)
}
