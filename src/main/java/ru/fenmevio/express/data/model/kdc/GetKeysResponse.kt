/*
 * Like the single-key reply, but result is a list of key records.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class GetKeysResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: List<GetKeyResult>?
)
