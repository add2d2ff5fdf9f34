/*
 * Gson fills this from a JSON reply holding a status and one key record.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class GetKeyResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: GetKeyResult?
)
