/*
 * Subscribe payload holding a call id and a nested params object, serialized under those keys.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrSubscribe(
    @SerializedName("call_id") val callId: String,
    @SerializedName("params") val params: VrSubscribeParams
)
