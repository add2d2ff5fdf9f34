/*
 * Gson target for a websocket chat list reply: chats under chat_list, plus a nullable generated_at
 * string.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

data class ChatListReply(
    @SerializedName("generated_at")
    val generatedAt: String?,

    @SerializedName("chat_list")
    val chatList: List<ChatDTO>
){
    companion object {
        /**
         * Builds a reply with no timestamp and no chats.
         */
        fun empty(): ChatListReply {
            return ChatListReply(null, listOf())
        }
    }
}
