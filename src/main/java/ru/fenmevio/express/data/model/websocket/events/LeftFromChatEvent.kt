/*
 * Models the left_from_chat websocket event, a PhoenixEvent subclass that Gson fills from sync_id,
 * sender, inserted_at and payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Not a data class, so equals compares references and no copy or toString is generated.
 */
class LeftFromChatEvent (
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("sender")
        val sender: String,
        @SerializedName("inserted_at")
        val insertedAt: Date
): PhoenixEvent<LeftFromChatEvent>()  {
    override val type: String
        get() = "left_from_chat"

    data class Payload(
            @SerializedName("user_huid")
            val userHuids: List<String>,
            @SerializedName("group_chat_id")
            val groupChatId: String
    )
}
