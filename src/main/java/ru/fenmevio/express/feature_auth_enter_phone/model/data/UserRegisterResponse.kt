/*
 * Gson-mapped body of the plain register reply, carrying a status string and a free-form result
 * string.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model.data

import com.google.gson.annotations.SerializedName

data class UserRegisterResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: String
) {
    /**
     * These are the known result values; any other string from the server still parses, because
     * result is a plain String.
     */
    companion object {
        const val RESULT_REGISTERED = "registered"
        const val RESULT_MISSING_PHONE = "missing_phone"
        const val RESULT_MISSING_UDID = "missing_udid"
        const val RESULT_SMS_ERROR = "sms_error"
        const val RESULT_SMS_LIMIT_EXCEEDED = "sms_limit_exceeded"
    }
}
