/*
 * Gson-mapped event that ties a call id to an optional SDP, tagged with the fixed type string
 * sip_accepted through PhoenixEvent.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipAcceptedEvent(
    @SerializedName("call_id")
    val callId: String,

    @SerializedName("sdp")
    val sdp: Sdp?,
) : PhoenixEvent<SipAcceptedEvent>() {

    /**
     * This is a computed getter with no backing field, so Gson neither reads it from JSON nor
     * writes it to JSON.
     */
    override val type: String
        get() = "sip_accepted"

    data class Sdp(
        @SerializedName("type")
        val type: String?,
        @SerializedName("sdp")
        val sdp: String?,
    ) {
        // The SDP body is left out of the string form.
        override fun toString(): String = "SDP. Type: $type. Sdp: omitted"
    }
}
