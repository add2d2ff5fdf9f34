/*
 * Phoenix event that reports a media room's new active state as a raw string, tagged
 * mind_media_room_state_change.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindMediaRoomStateChange(
    @SerializedName("active_state")
    val activeState: String
) : PhoenixEvent<MindMediaRoomStateChange>() {
    override val type: String get() = "mind_media_room_state_change"
}
