/*
 * Gson request body sending two required public keys under one shared algo value.
 */
package ru.fenmevio.express.data.model.kdc

import com.google.gson.annotations.SerializedName

data class SavePublicKeysRequest(
    @SerializedName("rts_pub_key") val rtsPubKey: String,
    @SerializedName("cts_pub_key") val ctsPubKey: String,
    @SerializedName("algo") val algo: String
)
