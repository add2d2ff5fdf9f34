/*
 * Unmute payload that names only the call, serialized under "call_id".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrUnmute(
    @SerializedName("call_id") val callId: String,
)
