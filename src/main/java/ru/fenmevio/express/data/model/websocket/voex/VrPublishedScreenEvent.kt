/*
 * Same shape as VrPublishedEvent, but its type reports vr_published_screen, which keeps the two
 * events distinct.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrPublishedScreenEvent(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publishers") val publishers: List<VrPublisher>
) : PhoenixEvent<VrPublishedScreenEvent>() {
    /**
     * Constant tag, not taken from the JSON payload.
     */
    override val type: String get() = "vr_published_screen"
}
