/*
 * Gson request body carrying one integer, sent under the JSON key "version".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class VoexCallsRequest(
    @SerializedName("version") val version: Int
)
