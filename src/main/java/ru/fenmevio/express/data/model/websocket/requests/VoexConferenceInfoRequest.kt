/*
 * Gson request body naming a single call by its string id, sent as "call_id".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class VoexConferenceInfoRequest(
    @SerializedName("call_id") val callId: String
)
