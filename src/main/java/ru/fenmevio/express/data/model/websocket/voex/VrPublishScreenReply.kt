/*
 * Reply to a screen publish, mapped by Gson from call_id and sdp; the SDP may be null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublishScreenReply(
    @SerializedName("call_id") val callId: String,
    @SerializedName("sdp") val sdp: CallSdp.Sdp?
)
