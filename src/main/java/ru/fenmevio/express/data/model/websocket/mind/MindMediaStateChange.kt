/*
 * Gson payload that describes a session's media change; unless overridden, it uses the SPEAKER
 * stream type with both audio and video.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindMediaStateChange(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("stream_type")
    val streamType: String = MindStreamType.SPEAKER.type,
    @SerializedName("media_state")
    val mediaState: String = MindMediaState.AUDIO_VIDEO.realName
)
