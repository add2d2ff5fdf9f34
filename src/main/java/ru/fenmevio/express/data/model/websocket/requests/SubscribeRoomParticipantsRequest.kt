/*
 * Gson body carrying one required call id, written under the call_id key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class SubscribeRoomParticipantsRequest(
    @SerializedName("call_id")
    val callId: String
)
