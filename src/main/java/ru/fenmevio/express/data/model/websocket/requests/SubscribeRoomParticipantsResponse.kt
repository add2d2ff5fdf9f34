/*
 * Holds the list of room participant strings that Gson reads from the "room_participants" JSON
 * key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class SubscribeRoomParticipantsResponse(
    @SerializedName("room_participants")
    val roomParticipants: List<String>
)
