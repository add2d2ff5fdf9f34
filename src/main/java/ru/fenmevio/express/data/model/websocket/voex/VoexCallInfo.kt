/*
 * Holds one call record read from JSON by Gson, each property bound to its snake_case key;
 * call_data stays an untyped JsonElement to be read later.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the three participant fields have defaults, all null, so code that builds an instance must
 * pass every other argument; callData is the only property that can be reassigned.
 */
data class VoexCallInfo (
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("inserted_at")
    val insertedAt: Date,
    @SerializedName("call_group_chat_id")
    val callGroupChatId: String,
    @SerializedName("members")
    val members: List<String>?,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("call_created_at")
    val callCreatedAt: Date,
    @SerializedName("call_answered_at")
    val callAnsweredAt: Date?,
    @SerializedName("call_terminated_at")
    val callTerminatedAt: Date?,
    @SerializedName("participant_answered_at")
    val participantAnsweredAt: Date? = null,
    @SerializedName("participant_hangup_at")
    val participantHangupAt: Date? = null,
    @SerializedName("participant_status")
    val participantStatus: String? = null,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("call_type")
    val callType: String,
    @SerializedName("call_data")
    var callData: JsonElement?
)
