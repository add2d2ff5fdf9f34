/*
 * Gson serializes this public key upload body. keyId is written under the JSON name "id" and
 * defaults to null.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class PostPublicKeyRequest(
    @SerializedName("key")
    val key: String,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("algo")
    val algo: String,
    @SerializedName("id")
    val keyId: String? = null
)
