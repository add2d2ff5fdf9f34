/*
 * Models an incoming SIP call event as a PhoenixEvent: Gson fills the envelope fields (sync id,
 * version, sender, recipients, timestamp) and a nested Payload with the call id, endpoints,
 * optional SDP offer and caller details.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipIncomingCallEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("version") val version: Int,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("payload") val payload: Payload,
    @SerializedName("sender") val sender: String?,
    @SerializedName("sender_udid") val senderUdid: String?,
    @SerializedName("inserted_at") val insertedAt: String,
    @SerializedName("recipients") val recipients: List<String>,
) : PhoenixEvent<SipIncomingCallEvent>() {

    /**
     * Fixed tag with no backing field, so Gson ignores it; eventType holds the value parsed from
     * JSON.
     */
    override val type: String get() = "sip_incoming_call"
    data class Payload(
        @SerializedName("call_id") val callId: String,
        @SerializedName("to") val to: String,
        @SerializedName("from") val from: String,
        @SerializedName("offer_sdp") val sdp: String?,
        @SerializedName("from_huid") val fromHuid: String?,
        @SerializedName("from_name") val fromName: String?,
    )
}
