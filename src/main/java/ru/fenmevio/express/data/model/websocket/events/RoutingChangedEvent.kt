/*
 * Holds a routing-change websocket event parsed by Gson, which binds the snake_case JSON keys to
 * these properties.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RoutingChangedEvent(
    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("group_chat_id")
    val groupChatId: String,

    @SerializedName("inserted_at")
    val insertedAt: Date,

    @SerializedName("payload")
    val payload: RoutingChangedPayload
) : PhoenixEvent<RoutingChangedEvent>() {

    /**
     * Fixed event tag, the same for every instance whatever fields were parsed.
     */
    override val type: String get() = "routing_changed"
}
