/*
 * Models a chat_name_changed event from the websocket, filled by Gson from the SerializedName
 * keys. Its payload holds the new chat name together with the list of user huids. Every field,
 * including sender, is declared non-null, unlike the nullable sender in the description event.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Пример: {
 * "type": "chat_name_changed",
 * "sync_id": "999ae354-90cf-4a98-82c7-e64b63386fc5",
 * "sender": "0a659067-7b54-4fdf-997f-3ff369663aeb",
 * "inserted_at": "2019-08-01T07:33:39.894Z",
 * "group_chat_id": "a56ef40f-da2c-4ec5-bc9b-5fa381a19d67",
 * "payload": {
 *   "user_huid": ["0a659067-7b54-4fdf-997f-3ff369663aeb"],
 *   "name": "новое название чата"
 *   }
 * }
 */
data class ChatNameChangedEvent(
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
) : PhoenixEvent<ChatNameChangedEvent>() {
    /**
     * This getter-only tag matches the example's "type" value and has no backing field, so it is
     * not read from the JSON.
     */
    override val type: String
        get() = "chat_name_changed"

    /**
     * Unlike the avatar event's payload, userHuids is public here, so readers get both the
     * affected huids and the new name. In the example, the list holds the sender's own huid.
     */
    data class Payload(
        @SerializedName("user_huid")
        val userHuids: List<String>,
        @SerializedName("name")
        val name: String
    )
}
