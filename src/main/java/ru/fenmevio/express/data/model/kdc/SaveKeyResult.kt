/*
 * Saved-key details from the reply; unlike GetKeyResult it has no body or user_huid, and id is
 * non-null.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class SaveKeyResult(
    @SerializedName("id")
    val id: String,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("version")
    val version: Int,
    @SerializedName("algo")
    val algo: String?,
    @SerializedName("public_key_id")
    val publicKeyId: String?
)
