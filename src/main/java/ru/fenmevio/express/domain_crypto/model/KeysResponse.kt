/*
 * Gson-mapped reply carrying a status string and a list of KdcKey results.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class KeysResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: List<KdcKey>
)
