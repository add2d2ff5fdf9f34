/*
 * Reply to the resend call with every field nullable, while the companion holds the result and
 * reason strings to compare against.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

import com.google.gson.annotations.SerializedName

data class ResendSmsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("reason") val reason: String?,
) {
    companion object {
        const val RESULT_REGISTERED: String = "registered"
        const val REASON_SMS_LIMIT_EXCEEDED = "sms_limit_exceeded"
    }
}
