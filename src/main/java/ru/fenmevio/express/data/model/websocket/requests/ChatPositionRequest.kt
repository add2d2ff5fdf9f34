/*
 * Gson payload for a chat position update, with flags for clearing the badge and missed calls.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * chatId and syncId are sent as group_chat_id and position_event_sync_id.
 */
data class ChatPositionRequest(
    @SerializedName("group_chat_id") val chatId: String,
    @SerializedName("position_event_sync_id") val syncId: String,
    @SerializedName("clean_badge") val cleanBadge: Boolean,
    @SerializedName("clean_missed_calls") val cleanMissedCalls:Boolean,

)
