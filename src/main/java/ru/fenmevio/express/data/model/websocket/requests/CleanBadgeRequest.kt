/*
 * Gson payload naming a group chat, plus a flag that tells whether missed calls are cleared as
 * well.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class CleanBadgeRequest(
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("clean_missed_calls")
    val cleanMissedCalls: Boolean
)
