/*
 * Models a chat_avatar_changed event received over the websocket, filled by Gson from the JSON
 * keys named in each SerializedName. The payload carries only a list of user huids, and type
 * returns a fixed tag that matches the JSON "type" value.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Пример: {
 * "type": "chat_avatar_changed",
 * "sync_id": "999ae354-90cf-4a98-82c7-e64b63386fcf",
 * "sender": "0a659067-7b54-4fdf-997f-3ff369663aeb",
 * "inserted_at": "2019-08-01T07:33:39.894Z",
 * "group_chat_id": "a56ef40f-da2c-4ec5-bc9b-5fa381a19d67",
 * "payload": {
 *   "user_huid": ["0a659067-7b54-4fdf-997f-3ff369663aeb"]
 *   }
 * }
 */
data class ChatAvatarChangedEvent(
    @SerializedName("payload")
    val payload: Payload,

    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<ChatAvatarChangedEvent>() {
    /**
     * This getter has no backing field, so Gson never reads it from the JSON and it stays the
     * constant tag.
     */
    override val type: String
        get() = "chat_avatar_changed"

    /**
     * userHuids is private with no accessor here, so outside code sees the list only through the
     * data class's equals, hashCode and toString.
     */
    data class Payload(
        @SerializedName("user_huid")
        private val userHuids: List<String>
    )
}
