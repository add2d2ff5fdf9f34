/*
 * Gson payload carrying only a call id, written under the key "call_id".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ConferenceDeleteRequest(
    @SerializedName("call_id") val callId: String
)
