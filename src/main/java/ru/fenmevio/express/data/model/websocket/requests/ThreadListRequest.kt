/*
 * Holds an optional group chat id and an optional "since" string, and both default to null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ThreadListRequest(
    @SerializedName("group_chat_id")
    val groupChatId: String? = null,
    @SerializedName("since")
    val since: String? = null
)
