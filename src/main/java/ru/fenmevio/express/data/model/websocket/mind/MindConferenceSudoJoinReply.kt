/*
 * Holds the server's reply to a sudo join of a Mind conference, which Gson fills from snake_case
 * JSON keys: session and token, publish and subscribe URLs, and the current participant list.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindConferenceSudoJoinReply(
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("conference_session_id")
    val conferenceSessionId: String?,
    @SerializedName("conference_token")
    val conferenceToken: String,
    @SerializedName("participant_id")
    val participantId: String?,
    @SerializedName("publish_url")
    val publishUrl: String,
    @SerializedName("screen_publish_url")
    val screenPublishUrl: String,
    @SerializedName("subscribe_url")
    val subscribeUrl: String,
    @SerializedName("subscribe_url2")
    val subscribeUrl2: String,
    @SerializedName("participants")
    val participants: List<MindParticipant>
)
