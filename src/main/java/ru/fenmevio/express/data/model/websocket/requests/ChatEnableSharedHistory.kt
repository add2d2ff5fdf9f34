/*
 * Same shape as ChatDisableSharedHistory: a single group chat id under group_chat_id.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatEnableSharedHistory(
    @SerializedName("group_chat_id") val groupChatId: String
)
