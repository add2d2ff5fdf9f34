/*
 * An updated chat arrives under the JSON payload key as a chat DTO.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

/**
 * Both fields may be null, and chat defaults to null.
 */
data class ChatUpdatedEvent(
    @SerializedName("sync_id") val syncId: String?,
    @SerializedName("payload") val chat: ChatDTO? = null
) : PhoenixEvent<ChatUpdatedEvent>() {
    override val type: String
        get() = "chat_updated"
}
