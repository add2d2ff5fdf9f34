/*
 * Wraps the open chat details that Gson reads from the "open_chat_info" key of a websocket reply.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.domain.interactors.catalog.OpenChatListResponse

data class OpenChatInfoReply(
    @SerializedName("open_chat_info")
    val payload: OpenChatListResponse.Result
)
