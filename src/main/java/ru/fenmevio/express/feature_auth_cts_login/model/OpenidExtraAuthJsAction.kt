/*
 * Gson-mapped message shaped like OpenidAuthJsAction, but its payload carries a CTS access token
 * instead of a registration token, plus a refresh token.
 */
package ru.fenmevio.express.feature_auth_cts_login.model

import com.google.gson.annotations.SerializedName

data class OpenidExtraAuthJsAction (
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "payload")
    val payload: Payload
) {
    data class Payload(
        @SerializedName(value = "cts_access_token")
        val ctsAccessToken: String,
        @SerializedName(value = "refresh_token")
        val refreshToken: String,
    )
}
