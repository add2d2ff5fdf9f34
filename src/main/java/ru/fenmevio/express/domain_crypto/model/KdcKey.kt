/*
 * Key record that Gson fills from snake_case JSON fields; it is the result type of KeyResponse and
 * KeysResponse, and the public key held by KdcKeyPair.
 */
package ru.fenmevio.express.domain_crypto.model

import com.google.gson.annotations.SerializedName

data class KdcKey(
    @SerializedName("id") val id: String,
    @SerializedName("user_huid") val userHuid: String,
    @SerializedName("body") val body: String,
    @SerializedName("kind") val kind: String,
    @SerializedName("version") val version: Int,
    @SerializedName("algo") val algo: String,
)
