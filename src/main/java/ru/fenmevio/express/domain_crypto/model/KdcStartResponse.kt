/*
 * Gson-mapped reply in which both status and result arrive as JSON strings.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class KdcStartResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: String,
)
