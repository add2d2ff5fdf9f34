/*
 * Gson reply payload carrying a call id and an optional SDP.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublishReply(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("sdp")
    val sdp: CallSdp.Sdp?
)
