package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatDTO

/**
 * Пример:
 * {
 * "type": "chat_created",
 * "sync_id": "7b415e8e-7104-4be7-a6bd-d163832a8e6d",
 * "payload": {
 * "huid": "d8c65b75-0528-45d7-8d80-c5d43f8761e8",
 * "companion": {
 * "wpa_avatar_url": "http://location/5mOLxfr2Rsd8hgOM",
 * "wpa_huid": "d8c65b75-0528-45d7-8d80-c5d43f8761e8",
 * "wpa_internal_id": "user2 user2",
 * "wpa_name": "user2 user2"
 * },
 * "chat_type": "personal",
 * "creator_huid": "f5bd7fea-d43e-4136-8ef1-e788c68c31cc"
 * }
 * }
 */
data class ChatCreatedEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val chat: ChatDTO
) : PhoenixEvent<ChatCreatedEvent>() {
    /**
     * Getter-only, so Gson skips it. Only "sync_id" and "payload" are read from the message, and
     * the whole payload object is parsed as ChatDTO.
     */
    override val type: String
        get() = "chat_created"
}
