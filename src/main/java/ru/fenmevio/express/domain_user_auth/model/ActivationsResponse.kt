/*
 * Wraps a status string and a list of activation records parsed from one JSON response.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class ActivationsResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: List<ActivationResponse>
)
