/*
 * Gson request body for saving one public key, where kind, algo and id may be null and id defaults
 * to null.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class SavePublicKeyRequest @JvmOverloads constructor(
    @SerializedName("key") val key: String,
    @SerializedName("kind") val kind: String?,
    @SerializedName("algo") val algo: String?,
    @SerializedName("id") val keyId: String? = null
)
