/*
 * Gson maps the JSON reply to a key upload into these classes: a status string, plus a result
 * describing the stored key.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class PostKeyResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: Result
) {
    /**
     * The result gives the key's id, kind, version and algorithm. publicKeyId is nullable, so it
     * stays null when the reply lacks it.
     */
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("kind")
        val kind: String,
        @SerializedName("version")
        val version: Int,
        @SerializedName("algo")
        val algo: String,
        @SerializedName("public_key_id")
        val publicKeyId: String?,
    )
}
