/*
 * Holds algo, key and key_id; each defaults to null, so missing JSON fields read as null.
 */
package ru.fenmevio.express.data.model.websocket

import com.google.gson.annotations.SerializedName

data class MessageNewKey(
    @SerializedName("algo")
    var algo: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("key_id")
    var keyId: String? = null
)
