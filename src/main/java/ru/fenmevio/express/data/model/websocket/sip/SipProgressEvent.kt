/*
 * Gson model of an event carrying a call id and an SDP object, with its event type fixed to
 * sip_progress.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class SipProgressEvent (
        @SerializedName("call_id") val callId: String,
        @SerializedName("sdp") val sdp: Sdp
) : PhoenixEvent<SipProgressEvent>() {

    override val type: String
        get() = "sip_progress"

    /**
     * Nested Sdp type of this event, distinct from the invite command's own, though both map the
     * same two nullable keys.
     */
    data class Sdp(
            @SerializedName("type") val type: String?,
            @SerializedName("sdp") val sdp: String?) {

        // The SDP body is left out of the string form
        override fun toString(): String {
            return "SDP. Type: $type. Sdp: omitted"
        }
    }

}
