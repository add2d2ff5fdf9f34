/*
 * Same fields and JSON keys as VrPublish, kept as a distinct Gson type.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrPublishScreen(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("media")
    val media: CallMedia,
    @SerializedName("sdp")
    val sdp: CallSdp.Sdp
)
