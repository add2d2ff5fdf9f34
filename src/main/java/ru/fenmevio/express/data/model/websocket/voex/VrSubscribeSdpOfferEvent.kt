/*
 * Websocket event that delivers a subscription SDP offer for a call and publisher, where the SDP
 * may be null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrSubscribeSdpOfferEvent(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
    @SerializedName("sdp") val sdp: CallSdp.Sdp?
) : PhoenixEvent<VrSubscribeSdpOfferEvent>() {
    /**
     * The getter returns the same constant tag for this event kind on every read.
     */
    override val type: String get() = "vr_subscribe_sdp_offer"
}
