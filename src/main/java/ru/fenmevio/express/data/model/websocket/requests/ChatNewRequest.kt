/*
 * Gson payload for creating a chat from member ids, a name, a chat type and feature flags.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * Only sharedHistory has a default, so threadsEnabled must always be passed.
 */
data class ChatNewRequest(
    @SerializedName("members") val members: List<String>,
    @SerializedName("name") val name: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("chat_type") val chatType: String,
    @SerializedName("shared_history") val sharedHistory: Boolean = false,
    @SerializedName("threads_enabled") val threadsEnabled: Boolean
)
