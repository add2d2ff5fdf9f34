/*
 * Gson-mapped reply carrying a status string and a single KdcKey result.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class KeyResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: KdcKey
)
