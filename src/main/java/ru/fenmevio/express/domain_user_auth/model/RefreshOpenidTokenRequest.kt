/*
 * Gson request body carrying one refresh token under the JSON key refresh_token.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RefreshOpenidTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
)
