/*
 * Models the reply to a registration confirmation as Gson reads it: a status string plus a nested
 * Result holding tokens, user and server ids, and optional corporate branding. The companion
 * constants are the known status strings that callers can compare status against.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterConfirmResponse (

        @SerializedName("status")
        val status: String,

        @SerializedName("result")
        val result: Result

) {

    /**
     * Properties whose JSON names differ from their Kotlin names, such as cts_chat_bg_mobile to
     * corpBg, are bound only through their annotations; the avatar, both backgrounds and
     * refreshToken are nullable and may be absent.
     */
    data class Result(

            @SerializedName("access_token")
            val accessToken: String,

            @SerializedName("user_huid")
            val userHuid: String,

            @SerializedName("server_id")
            val serverId: String,

            @SerializedName("corp_avatar")
            val corpAvatar: String?,

            @SerializedName("cts_chat_bg_mobile")
            val corpBg: String?,

            @SerializedName("cts_chat_bg_dark_mobile")
            val corpDarkBg: String?,

            @SerializedName("active")
            val active: Boolean,

            @SerializedName("key_id")
            val keyId: String,

            @SerializedName("refresh_token")
            val refreshToken: String?
    )

    companion object {
        const val OK_STATUS = "ok"
        const val MAILFORMED_REQUEST = "mailformed_request"
        const val ALREADY_REGISTERED = "already_registered"
        const val REGISTRATION_NOT_FOUND = "registration_not_found"
        const val USER_NOT_FOUND = "user_not_found"
        const val REASON_MUST_BE_ON_ETS = "user_must_be_on_ets"
        const val REASON_CTS_MUST_BE_OWNED_BY_CURRENT_ETS = "cts_must_be_owned_by_current_ets"
        const val INVALID_REGISTRATION_TOKEN = "invalid_registration_token"
        const val REGISTRATION_CONFIRM_ATTEMPTS_EXCEEDED = "registration_confirm_attempts_exceeded"
    }
}
