/*
 * Gson fills one key record from JSON, mapping snake_case names to these properties; every field
 * except the Int version is declared nullable.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class GetKeyResult(
    @SerializedName("id")
    val id: String?,
    @SerializedName("user_huid")
    val userHuid: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("version")
    val version: Int,
    @SerializedName("algo")
    val algo: String?,
    @SerializedName("public_key_id")
    val publicKeyId: String?
)
