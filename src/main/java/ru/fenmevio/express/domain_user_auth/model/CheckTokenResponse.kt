/*
 * Carries a status string and a Boolean read from the JSON "result" key.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class CheckTokenResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val isResult: Boolean
)
