/*
 * Models the kicked_by_cts_logout websocket event as a PhoenixEvent subclass, with Gson filling
 * the sync id, sender, insertion time and payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class KickedByCtsLogoutEvent(
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("sender")
        val sender: String,
        @SerializedName("inserted_at")
        val insertedAt: Date
): PhoenixEvent<KickedByCtsLogoutEvent>()  {
    override val type: String
        get() = "kicked_by_cts_logout"

    /**
     * Despite its singular key, user_huid carries a list, paired with one group chat id.
     */
    data class Payload(
            @SerializedName("user_huid")
            val userHuids: List<String>,
            @SerializedName("group_chat_id")
            val groupChatId: String
    )
}
