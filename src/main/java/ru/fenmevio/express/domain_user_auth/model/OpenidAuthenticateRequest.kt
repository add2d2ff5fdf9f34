/*
 * Gson request body carrying one platform string under the JSON key platform.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class OpenidAuthenticateRequest(
    @SerializedName("platform")
    val platform: String,
)
