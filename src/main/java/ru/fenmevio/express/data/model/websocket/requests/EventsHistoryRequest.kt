package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Asks for a page of a chat's history, counted from fromSyncId in the given direction. The keys
 * are those of the REST events_history query, so the same request can be sent either way. Null
 * filters are left out under Gson defaults.
 */
data class EventsHistoryRequest(
    @SerializedName("group_chat_id")
    val chatId: String,
    @SerializedName("sync_id")
    val fromSyncId: String? = null,
    @SerializedName("to_sync_id")
    val toSyncId: String? = null,
    @SerializedName("from_inserted_at")
    val fromInsertedAt: Date? = null,
    @SerializedName("to_inserted_at")
    val toInsertedAt: Date? = null,
    @SerializedName("sender")
    val sender: List<String>? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("last_ignore_messages_at")
    val lastIgnoreMessagesAt: Date? = null,
    @SerializedName("skip_non_affecting_rc")
    val skipNonAffectingRC: Boolean = true
)
