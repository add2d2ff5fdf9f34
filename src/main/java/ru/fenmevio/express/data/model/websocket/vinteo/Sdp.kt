package ru.fenmevio.express.data.model.websocket.vinteo

import com.google.gson.annotations.SerializedName

/**
 * Only the invite uses this object; the accepted event sends its SDP as plain text.
 */
data class Sdp(
        @SerializedName("type") val type: String?,
        @SerializedName("sdp") val sdp: String?
) {
    // The SDP body is left out of the string form
    override fun toString(): String {
        return "SDP. Type: $type. Sdp: omitted"
    }
}
