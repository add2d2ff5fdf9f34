/*
 * Gson maps the reply to saving a key: a status and the saved record.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class SaveKeyResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: SaveKeyResult?
)
