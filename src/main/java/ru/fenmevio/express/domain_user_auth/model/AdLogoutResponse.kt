/*
 * Gson model of the logout response status, with constants naming known status and reason strings.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class AdLogoutResponse(
    @SerializedName("status")
    var status: String
) {
    companion object {
        const val OK = "ok"

        const val BLOCKED_BY_AD = "blocked_by_ad"
        const val REASON_UNAUTHORIZED = "unauthorized"
        const val REASON_USER_NOT_FOUND = "user_not_found"
        /**
         * Unlike the other values, this one is a phrase with spaces rather than snake_case, so it
         * must match verbatim.
         */
        const val REASON_TOKEN_NOT_FOUND = "token not found or is not active"
        const val REASON_LOGOUT_NOT_APPROVED = "logout_not_approved"

    }
}
