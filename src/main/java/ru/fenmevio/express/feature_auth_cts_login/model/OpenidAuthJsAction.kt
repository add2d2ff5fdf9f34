/*
 * Gson-mapped message with a type string and a payload that carries a CTS registration token and a
 * refresh token, read from the JSON keys named in the annotations.
 */
package ru.fenmevio.express.feature_auth_cts_login.model

import com.google.gson.annotations.SerializedName

data class OpenidAuthJsAction (
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "payload")
    val payload: Payload
) {
    data class Payload(
        @SerializedName(value = "cts_registration_token")
        val ctsRegistrationToken: String,
        @SerializedName(value = "refresh_token")
        val refreshToken: String,
    )
}
