/*
 * Gson-mapped call message pairing a call id with a session description, both nullable, so missing
 * JSON keys yield null.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallSdp(

    @SerializedName("sdp")
    val sdp: Sdp?,

    @SerializedName("call_id")
    val callId: String?
) {

    override fun toString(): String {
        return "CallSdp(sdp=$sdp, callId=$callId)"
    }

    data class Sdp(
        @SerializedName("type")
        val type: String?,

        @SerializedName("sdp")
        val sdp: String?
    ) {
        override fun toString(): String {
            // Only the description's type is printed; its text never appears in string output.
            return "SDP. Type: $type. Sdp: omitted"
        }
    }
}
