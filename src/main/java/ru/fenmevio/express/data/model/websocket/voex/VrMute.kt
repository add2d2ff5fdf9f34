/*
 * Gson payload carrying only the call id, serialized as "call_id".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrMute(
    @SerializedName("call_id")
    val callId: String
)
