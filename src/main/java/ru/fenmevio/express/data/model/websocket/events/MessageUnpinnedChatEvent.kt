/*
 * Mirrors the pinned event for unpinning. The outer JSON keys are the same, and the type tag
 * differs.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessageUnpinnedChatEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<MessageUnpinnedChatEvent>() {

    override val type: String
        get() = "message_unpinned"

    /**
     * The payload differs from the pinned one only in its time key, unpinned_at, in place of
     * pinned_at.
     */
    data class Payload(
        @SerializedName("sync_id") val syncId: String,
        @SerializedName("user_huid") val userHuid: String,
        @SerializedName("unpinned_at") val unpinnedAt: Date
    )
}
