/*
 * Gson target for a websocket reply whose chat sits under chat_info_by_link.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

data class ChatInfoByLinkReply (
    @SerializedName("chat_info_by_link")
    val chat: ChatDTO
)
