/*
 * Event reporting that a participant left, giving the leave reason, participant id and participant
 * type as non-null strings, tagged mind_participant_left.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindParticipantLeft(
        @SerializedName("leave_reason") val leaveReason: String,
        @SerializedName("participant_id") val participantId: String,
        @SerializedName("participant_type") val participantType: String
) : PhoenixEvent<MindParticipantLeft>() {
    override val type: String
        get() = "mind_participant_left"
}
