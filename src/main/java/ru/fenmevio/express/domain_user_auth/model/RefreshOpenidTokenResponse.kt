/*
 * Gson response model pairing a status string with a nested result that carries the
 * cts_access_token and refresh_token values as strings.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RefreshOpenidTokenResponse(
    @SerializedName("result")
    val result: Result,

    @SerializedName("status")
    val status: String,
) {
    data class Result(
        @SerializedName("cts_access_token")
        val ctsAccessToken: String,

        @SerializedName("refresh_token")
        val refreshToken: String,
    )
}
