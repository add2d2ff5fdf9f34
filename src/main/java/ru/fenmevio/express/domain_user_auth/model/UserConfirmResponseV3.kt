/*
 * Confirmation reply read by Gson in which the token, expiry, user_huid and active flag arrive
 * nested under a result JSON object, not at the top level.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class UserConfirmResponseV3(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: Result
) {
    /**
     * Here only expiresAt is typed nullable.
     */
    data class Result(
        @SerializedName("auth_token")
        val authToken: String,
        @SerializedName("expires_at")
        val expiresAt: String?,
        @SerializedName("user_huid")
        val userHuid: String,
        @SerializedName("active")
        val isActive: Boolean
    )
}
