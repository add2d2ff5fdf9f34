/*
 * Gson target for a websocket new-chat reply, whose chat_new object pairs a sync_id with the chat
 * under payload.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

data class ChatNewReply (
    @SerializedName("chat_new")
    val chatNew: ChatNew
) {
    data class ChatNew(
        @SerializedName("sync_id")
        val syncId: String,

        @SerializedName("payload")
        val chat: ChatDTO
    )
}
