/*
 * Gson-mapped event payload holding an id, a call id and a list of VrPublisher entries; its
 * PhoenixEvent type is the fixed string "vr_joined".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrJoinedEvent(
    @SerializedName("id")
    val id: String,
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("publishers")
    val publishers: List<VrPublisher>
) : PhoenixEvent<VrJoinedEvent>() {
    override val type: String get() = "vr_joined"
}
