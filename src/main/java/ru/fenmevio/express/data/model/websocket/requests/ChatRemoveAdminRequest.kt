/*
 * Gson payload naming one group chat and a list of user huids, written as a JSON array under the
 * singular key "user_huid".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatRemoveAdminRequest(
    @SerializedName("user_huid")
    val userHuids: List<String>,
    @SerializedName("group_chat_id")
    val groupChatId: String,
)
