/*
 * Phoenix event carrying one ICE candidate tied to a setup reference, identified by its mind_ice
 * type string.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindIceEvent(
    @SerializedName("setup_ref")
    val setupRef: String,
    @SerializedName("candidate")
    val candidate: MindCandidate
) : PhoenixEvent<MindIceEvent>() {
    override val type: String get() = "mind_ice"

    /**
     * Prints only the setup reference and leaves the candidate out.
     */
    override fun toString(): String {
        return "MindIceEvent: $setupRef"
    }
}
