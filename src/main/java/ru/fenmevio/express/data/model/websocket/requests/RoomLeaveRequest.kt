/*
 * Gson body with an optional call_id, which Gson leaves out of the JSON by default when null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class RoomLeaveRequest(
    @SerializedName("call_id")
    val callId: String? = null,
)
