/*
 * Gson response model pairing a status string with a nested result whose auth_url field is read
 * into authUrl.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class OpenidAuthenticateResponse(
    @SerializedName("result")
    val result: Result,

    @SerializedName("status")
    val status: String,
) {
    data class Result(
        @SerializedName("auth_url")
        val authUrl: String,
    )
}
