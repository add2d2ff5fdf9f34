/*
 * Describes a finished call as Gson reads it from JSON: who took part, who answered, declined or
 * missed it, its timestamps, duration, creator and who ended it.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable, so readers must cope with any key being missing or null; the unit of
 * duration is not stated here.
 */
data class EventPayloadCallEnd(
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
) : EventPayload {

    /**
     * String keys for call outcomes, split into group and personal sets; nothing in this class
     * chooses among them.
     */
    companion object {
        // for group
        const val GROUP_COMPLETED = "group_call"
        const val GROUP_MISSED = "missed_group_call"
        const val GROUP_DECLINED = "declined_group_call"

        // for personal
        const val PERSONAL_OUTGOING = "outgoing_call"
        const val PERSONAL_OUTGOING_MISSED = "outgoing_missed_call"
        const val PERSONAL_OUTGOING_DECLINED = "outgoing_declined_call"
        /**
         * Incoming keys mirror the outgoing three, so the six personal keys cover two directions
         * times completed, missed or declined.
         */
        const val PERSONAL_INCOMING = "incoming_call"
        const val PERSONAL_INCOMING_MISSED = "incoming_missed_call"
        const val PERSONAL_INCOMING_DECLINED = "incoming_declined_call"
    }
}
