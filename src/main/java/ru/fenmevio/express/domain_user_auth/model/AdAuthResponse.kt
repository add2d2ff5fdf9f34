/*
 * Models the JSON reply to a login request, together with the string constants for reasons a login
 * can fail. Gson fills the properties from the keys named in the annotations, and the companion
 * object holds only constants.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

/**
 * Only the three branding fields are nullable. corpBg and corpDarkBg read the "cts_chat_bg_mobile"
 * and "cts_chat_bg_dark_mobile" keys, so the property names do not match the JSON names.
 */
data class AdAuthResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("server_id")
    val serverId: String,
    @SerializedName("corp_avatar")
    val corpAvatar: String?,
    @SerializedName("cts_chat_bg_mobile")
    val corpBg: String?,
    @SerializedName("cts_chat_bg_dark_mobile")
    val corpDarkBg: String?
) {
    /**
     * The reason values are written in snake_case, camelCase and space-separated forms, so each
     * must be kept exactly as written.
     */
    companion object {
        const val REASON_INVALID_CREDENTIALS = "invalidCredentials"
        const val REASON_CTS_MUST_BE_OWNED_BY_CURRENT_ETS = "cts_must_be_owned_by_current_ets"
        const val REASON_MUST_SPECIFY_DOMAIN = "must_specify_domain"
        const val REASON_MUST_BE_ON_ETS = "user_must_be_on_ets"
        const val REASON_ALREADY_REGISTERED = "already_registered"
        const val REASON_AD_UNAVAILABLE = "ad_unavailable"
        const val REASON_AD_LOGIN_REGISTRATION_ERROR = "ad_login_registration_error"
        const val REASON_NOBODY_ACTIVE_USER_ON_RTS = "nobody active user on rts"
        const val REASON_RTS_SERVER_UNAVAILABLE = "rts server unavailable"
        const val REASON_BAD_REQUEST = "bad_request"
        const val REASON_NEED_CTS_LOGIN = "need_cts_login"
        const val REASON_NEGOTIATE_NEEDED = "negotiate needed"
        const val REASON_UNAUTHORIZED = "unauthorized"
        const val REASON_NOT_CONNECTED = "not_connected"

    /**
     * This constant and the next one are still inside the companion object, even though they are
     * indented less and have no REASON_ prefix.
     */
    const val EMAIL_OR_LOGIN_NOT_FOUND = "email_or_login_not_found"

    const val MAX_FAILED_LOGIN_ATTEMPTS_REACHED = "max_failed_login_attempts_reached"
}
}
