package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

/**
 * DTO для отправки приватного ключа.
 */
data class PostPrivateKeyRequest(
    @SerializedName("key")
    val key: String,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("algo")
    val algo: String,
    @SerializedName("public_key_id")
    val publicKeyId: String        // keyId публичного ключа
)
