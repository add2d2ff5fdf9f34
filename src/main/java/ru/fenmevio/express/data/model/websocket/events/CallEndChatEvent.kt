/*
 * Defines a Gson model for the chat event that reports a finished call, mapping snake_case JSON
 * keys onto Kotlin fields through SerializedName. The outer fields are non-null and identify the
 * sync, the chat and the insertion time. All details of the call sit in the nested Payload, and
 * each entry of its participants list is a Participant.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CallEndChatEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<CallEndChatEvent>() {
    /**
     * The "call_end" tag is computed by a getter with no backing field, so Gson neither reads nor
     * writes it, and it stays out of the data class's equals and copy.
     */
    override val type: String get() {
        return "call_end"
    }

    /**
     * Every field is nullable, so a payload that lacks any key still parses; the huid lists group
     * users by outcome.
     */
    data class Payload(
        @SerializedName("participants_huids")
        val participantsHuids: List<String>?,
        @SerializedName("answered_at")
        val answeredAt: Date?,
        @SerializedName("answered_huids")
        val answeredHuids: List<String>?,
        @SerializedName("declined_huids")
        val declinedHuids: List<String>?,
        @SerializedName("missed_huids")
        val missedHuids: List<String>?,
        @SerializedName("call_group_chat_id")
        val callGroupChatId: String?,
        @SerializedName("call_id")
        val callId: String?,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("created_by")
        val createdBy: String?,
        @SerializedName("duration")
        val duration: Long?,
        @SerializedName("terminated_at")
        val terminatedAt: Date?,
        @SerializedName("terminated_by")
        val terminatedBy: String?,
        @SerializedName("participants")
        val participants: List<Participant>?
    )

    /**
     * All fields are nullable, so an entry that carries only user_huid still parses.
     */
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
}
