/*
 * Gson turns this into the JSON body that saves a private key; all four fields are non-null, and
 * publicKeyId is sent as public_key_id.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class SavePrivateKeyRequest(
    @SerializedName("key")
    val key: String,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("public_key_id")
    val publicKeyId: String,
    @SerializedName("algo")
    val algo: String
)
