/*
 * Models a chat_description_changed event from the websocket, filled by Gson from the
 * SerializedName keys. Unlike the avatar and name events, sender and the new description are
 * nullable with null defaults. The example's is_from_api key has no matching field, so Gson drops
 * it when parsing.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Пример: {
 * "type": "chat_description_changed",
 * "sync_id": "c94833d9-c076-4cfa-97b0-689dddaecbaf",
 * "group_chat_id": "8505d62a-ebc3-4b5a-a343-4bdcfc03952d",
 * "is_from_api": null,
 * "inserted_at": "2019-08-05T11:55:34.670564Z",
 * "sender": "0a659067-7b54-4fdf-997f-3ff369663aeb",
 * "payload": {
 *   "description": "Super Test'ers"
 *   }
 * }
 */
data class ChatDescriptionChangedEvent(
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String? = null,
    @SerializedName("inserted_at")
    val insertedAt: Date

) : PhoenixEvent<ChatDescriptionChangedEvent>() {
    /**
     * This getter-only tag has no backing field, so it is never taken from the JSON payload.
     */
    override val type: String
        get() = "chat_description_changed"

    /**
     * A null or missing description stays null here, so readers must handle a description that is
     * absent or cleared.
     */
    data class Payload(
        @SerializedName("description")
        val description: String? = null
    )
}
