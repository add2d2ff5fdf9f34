/*
 * Maps a room-join message from JSON; the huid field reads the user_huid key, while callId and
 * udid follow their keys directly.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class RoomJoinEvent(
        @SerializedName("call_id")
        val callId: String,
        @SerializedName("user_huid")
        val huid: String,
        @SerializedName("udid")
        val udid: String
) : PhoenixEvent<RoomJoinEvent>() {

    override val type get() = "room_join"
}
