/*
 * Event that wraps one joined participant, tagged with the type string mind_participant_joined.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindParticipantJoined(
        @SerializedName("participant") val participant: MindParticipant
) : PhoenixEvent<MindParticipantJoined>() {
    /**
     * A getter with no backing field, so Gson neither reads nor writes it as a field.
     */
    override val type: String
        get() = "mind_participant_joined"
}
