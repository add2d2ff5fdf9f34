/*
 * Holds a message-pinned chat event mapped from JSON by Gson field names. The outer fields give
 * the event sync ID, group chat, sender and insertion time, and a nested payload describes the pin
 * itself.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessagePinnedChatEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<MessagePinnedChatEvent>() {

    override val type: String
        get() = "message_pinned"

    /**
     * This payload has its own sync_id, apart from the outer one, plus the pinning user and the
     * pin time.
     */
    data class Payload(
        @SerializedName("sync_id") val syncId: String,
        @SerializedName("user_huid") val userHuid: String,
        @SerializedName("pinned_at") val pinnedAt: Date
    )
}
