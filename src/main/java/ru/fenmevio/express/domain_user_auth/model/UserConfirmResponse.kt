/*
 * Holds the server reply to an authorization code confirmation. Gson reads it and maps each
 * snake_case JSON key onto a field through @SerializedName.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

/**
 * Only expiresAt is typed nullable. Gson does not enforce Kotlin nullability, so a missing key can
 * still leave the other fields null.
 */
data class UserConfirmResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("expires_at")
    val expiresAt: String?,
    @SerializedName("user_huid")
    val userHuid: String,
    @SerializedName("active")
    val isActive: Boolean
) {
    /**
     * These are compile-time strings, so any comparison must match their exact text.
     * RESULT_CONFIRMED is named as a result value, and every other constant as a reason.
     */
    companion object {
        const val RESULT_CONFIRMED = "confirmed"
        const val REASON_CONFIRMATION_LIMIT_EXCEEDED = "confirmation_limit_exceeded"
        const val REASON_ERROR_LOGOUT_FROM_CTS = "error_logout_from_cts"
        const val REASON_ACTIVATION_NOT_FOUND = "activation_not_found"
        const val REASON_USER_LOGOUT_NOT_APPROVED = "logout_not_approved"
        const val REASON_USER_ALREADY_CONFIRMED = "user_already_confirmed"
        const val REASON_ENCRYPTION_KEYS_NOT_SPECIFIED = "encryption_keys_not_specified"
        const val REASON_LOGGED_IN_CTS = "user_is_logged_in_cts"
        const val REASON_MUST_USE_ANOTHER_APP = "must_use_another_app"
        const val REASON_MUST_USE_ETS_APP = "must_use_ets_app"
        const val REASON_NEED_ECTS_LOGIN = "need_ects_login"
        const val REASON_WRONG_CONFIRMATION_CODE = "wrong_confirmation_code"
    }
}
