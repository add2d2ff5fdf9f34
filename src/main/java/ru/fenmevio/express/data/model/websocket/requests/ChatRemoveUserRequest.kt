/*
 * Gson payload pairing a single user huid with a group chat; the field chatId maps to
 * "group_chat_id".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatRemoveUserRequest(
    @SerializedName("user_huid")
    val userHuid: String,
    @SerializedName("group_chat_id")
    val chatId: String,
)
