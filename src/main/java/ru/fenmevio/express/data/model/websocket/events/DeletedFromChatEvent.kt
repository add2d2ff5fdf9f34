/*
 * Gson model of a websocket event reporting users removed from a group chat.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The sender and insertion time sit beside the payload rather than inside it.
 */
data class DeletedFromChatEvent(
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<DeletedFromChatEvent>() {
    data class Payload(
        @SerializedName("user_huid")
        val userHuids: List<String>,
        @SerializedName("group_chat_id")
        val groupChatId: String
    )

    override val type: String
        get() = "deleted_from_chat"
}
