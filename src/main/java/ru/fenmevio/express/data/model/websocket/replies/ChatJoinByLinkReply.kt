/*
 * Gson target for a websocket reply whose chat comes from chat_join_by_link.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

data class ChatJoinByLinkReply (
    @SerializedName("chat_join_by_link")
    val chat: ChatDTO
)
