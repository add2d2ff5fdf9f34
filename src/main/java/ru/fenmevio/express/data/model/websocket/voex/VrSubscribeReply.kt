/*
 * Reply linking a call and a publisher to an SDP that may be null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrSubscribeReply(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
    @SerializedName("sdp") val sdp: CallSdp.Sdp?
)
