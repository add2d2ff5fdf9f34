/*
 * Gson payload pairing a call id with its media description and an SDP.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublish(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("media")
    val media: CallMedia,
    @SerializedName("sdp")
    val sdp: CallSdp.Sdp
)
