/*
 * Gson target for a websocket reply carrying an optional chat under chat_info.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

data class ChatInfoReply (
    @SerializedName("chat_info")
    val chat: ChatDTO? = null
)
