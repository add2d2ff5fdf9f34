/*
 * Gson reads an added-to-chat socket event: a ChatAddUserRequest payload plus its sync id, sender
 * and insertion Date.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.requests.ChatAddUserRequest
import java.util.Date

data class AddedToChatEvent(
    @SerializedName("payload")
    val payload: ChatAddUserRequest,
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("inserted_at")
    val insertedAt: Date
) : PhoenixEvent<AddedToChatEvent>() {
    /**
     * The getter has no backing field, so Gson never sets this tag and it always reads
     * "added_to_chat".
     */
    override val type: String get() = "added_to_chat"
}
