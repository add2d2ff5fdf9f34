/*
 * Gson model of one call participant, identified by user huid, udid and server id, with nullable
 * answer and hangup times as Date.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Participant(
    @SerializedName("user_huid")
    val userHuid: String?,
    @SerializedName("udid")
    val udid: String?,
    @SerializedName("server_id")
    val serverId: String?,
    @SerializedName("answered_at")
    val answeredAt: Date?,
    @SerializedName("hangup_at")
    val hangupAt: Date?
)
