/*
 * Maps a publishers list for one call from JSON, with each entry read as a VrPublisher and the
 * type fixed to publishers_list.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class PublishersListEvent(
        @SerializedName("call_id")
        val callId: String,
        @SerializedName("publishers")
        val publishers: List<VrPublisher>
) : PhoenixEvent<PublishersListEvent>() {
    override val type: String get() = "publishers_list"
}
