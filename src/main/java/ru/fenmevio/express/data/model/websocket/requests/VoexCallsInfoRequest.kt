/*
 * Wraps one call identifier, which Gson maps to the "call_id" JSON key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class VoexCallsInfoRequest(
    @SerializedName("call_id")
    val callId: String
)
