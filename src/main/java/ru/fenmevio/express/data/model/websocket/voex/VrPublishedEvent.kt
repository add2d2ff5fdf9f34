/*
 * Event naming a call and its current publishers, with each field bound to its JSON key by
 * SerializedName.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrPublishedEvent(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publishers") val publishers: List<VrPublisher>
) : PhoenixEvent<VrPublishedEvent>() {
    /**
     * Getter with no backing field, so Gson neither reads nor writes this tag.
     */
    override val type: String get() = "vr_published"
}
