/*
 * Gson model of a participant status change in a call room, identified by call id and user huid.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class RoomParticipantStatusEvent(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("user_huid")
    val userHuid: String
) : PhoenixEvent<RoomParticipantStatusEvent>() {
    override val type: String
        get() = "room_participant_status"
}
