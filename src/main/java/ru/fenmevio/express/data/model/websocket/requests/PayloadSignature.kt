/*
 * Signature attached to a payload, sent as sign, sign_key_id and sign_algo; only algo has a
 * default.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class PayloadSignature(
    @SerializedName("sign") val signature: String,
    @SerializedName("sign_key_id") val keyId: String,
    @SerializedName("sign_algo") val algo: String = ""
)
