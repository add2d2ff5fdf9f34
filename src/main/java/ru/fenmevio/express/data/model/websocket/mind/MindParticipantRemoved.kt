/*
 * Event that names a removed participant by id alone; unlike the left event it carries no reason
 * or type.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindParticipantRemoved(
        @SerializedName("participant_id") val participantId: String
) : PhoenixEvent<MindParticipantRemoved>() {
    override val type: String
        get() = "mind_participant_removed"
}
