/*
 * Gson reads an admin-added-to-chat socket event: a ChatAddAdminRequest payload with sync id,
 * sender and insertion Date.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.requests.ChatAddAdminRequest
import java.util.Date

data class AdminAddedToChatEvent(
    @SerializedName("payload")
    val payload: ChatAddAdminRequest,
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<AdminAddedToChatEvent>() {
    /**
     * The getter has no backing field, so Gson never sets this tag and it always reads
     * "admin_added_to_chat".
     */
    override val type: String get() = "admin_added_to_chat"
}
