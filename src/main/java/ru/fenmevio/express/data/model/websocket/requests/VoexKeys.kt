/*
 * Gson-mapped pair of a public key string and its id, sent under the keys "voex_pub_key" and
 * "voex_pub_key_id".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class VoexKeys(
    @SerializedName("voex_pub_key") val voexPubKey: String,
    @SerializedName("voex_pub_key_id") val voexPubKeyId: String
)
