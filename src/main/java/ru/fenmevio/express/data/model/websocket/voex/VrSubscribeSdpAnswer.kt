/*
 * SDP answer keyed by call and publisher, and unlike the reply and the offer, its SDP cannot be
 * null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrSubscribeSdpAnswer (
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
    @SerializedName("sdp") val sdp: CallSdp.Sdp
)
