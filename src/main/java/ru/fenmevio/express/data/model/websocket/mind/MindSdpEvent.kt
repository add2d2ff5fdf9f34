/*
 * Event pairing an SDP text with a setup reference, tagged with the type string mind_sdp.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindSdpEvent(
        @SerializedName("setup_ref") val setupRef: String,
        @SerializedName("sdp") val sdp: String
) : PhoenixEvent<MindSdpEvent>() {
    override val type: String
        get() = "mind_sdp"

    /**
     * Shows only the setup reference and leaves the SDP body out of the string form.
     */
    override fun toString(): String {
        return "MindSdpEvent: $setupRef"
    }
}
