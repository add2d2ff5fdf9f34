/*
 * Gson target for a websocket reply whose joined chat is read from chat_join.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

data class ChatJoinReply (
    @SerializedName("chat_join")
    val chatJoin: ChatDTO
)
