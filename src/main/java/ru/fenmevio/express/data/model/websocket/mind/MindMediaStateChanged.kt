/*
 * Phoenix event announcing that a participant's media state changed, with the participant and
 * stream types kept as raw strings.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class MindMediaStateChanged(
    @SerializedName("media_state")
    val mediaState: String,
    @SerializedName("participant_id")
    val participantId: String,
    @SerializedName("participant_type")
    val participantType: String,
    @SerializedName("stream_type")
    val streamType: String
) : PhoenixEvent<MindMediaStateChanged>() {

    override val type: String get() = "mind_media_state_changed"

}
