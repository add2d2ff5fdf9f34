/*
 * Models a hangup event as a PhoenixEvent, with Gson reading its payload from the "payload" key
 * and a fixed type name.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipHangupEvent(
    @SerializedName("payload") val payload: SipCancelEvent.Payload,
): PhoenixEvent<SipHangupEvent>() {

    /**
     * Computed on each access with no backing field, so Gson neither reads nor writes it.
     */
    override val type: String get() = "sip_hangup"

    data class Payload (
        @SerializedName("call_id") val callId: String,
        @SerializedName("to") val to: String?,
        @SerializedName("from") val from: String?,
    )
}
