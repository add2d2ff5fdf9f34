/*
 * Event reporting that a publisher in a call has unpublished, and it carries both ids.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrUnpublishedEvent(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String
) : PhoenixEvent<VrUnpublishedEvent>() {
    /**
     * Constant type tag "vr_unpublished" for this event kind.
     */
    override val type: String get() = "vr_unpublished"
}
