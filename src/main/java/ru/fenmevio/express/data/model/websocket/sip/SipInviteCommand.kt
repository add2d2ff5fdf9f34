package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

/**
 * Serialized by Gson under the snake-case keys below; the SDP is sent as a nested object.
 */
data class SipInviteCommand(
        @SerializedName("uri") val uri: String,
        @SerializedName("sdp") val sdp: Sdp
) {
    data class Sdp(
            @SerializedName("type") val type: String?,
            @SerializedName("sdp") val sdp: String?) {

        // The SDP body is left out of the string form
        override fun toString(): String {
            return "SDP. Type: $type. Sdp: omitted"
        }
    }
}
