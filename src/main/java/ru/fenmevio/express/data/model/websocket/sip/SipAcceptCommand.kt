/*
 * Gson-mapped message naming the receiving and sending parties, plus a nested SDP object whose
 * type and body are both optional.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

data class SipAcceptCommand(
    @SerializedName("to")
    val to: String,

    @SerializedName("from")
    val from: String,

    @SerializedName("sdp")
    val sdp: Sdp,
) {
    /**
     * Both fields are nullable, so Gson can leave either unset when its JSON key is absent.
     */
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
