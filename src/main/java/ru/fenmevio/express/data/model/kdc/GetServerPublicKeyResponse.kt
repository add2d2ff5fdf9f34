/*
 * Gson maps a status and a plain string result from one JSON reply.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class GetServerPublicKeyResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val result: String
)
