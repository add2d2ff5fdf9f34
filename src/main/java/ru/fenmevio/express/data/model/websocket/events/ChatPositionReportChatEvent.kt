/*
 * Holds a chat position report that Gson decodes from the annotated JSON keys; the nested payload
 * names another event.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatPositionReportChatEvent(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("inserted_at") val insertedAt: Date,
) : PhoenixEvent<ChatPositionReportChatEvent>() {

    /**
     * Fixed event name, returned on each read rather than stored.
     */
    override val type: String
        get() = "chat_position_report"

    /**
     * Refers to the reported event by that event's own sync id and insertion time.
     */
    data class Payload(
        @SerializedName("position_event_sync_id") val positionEventSyncId: String,
        @SerializedName("position_event_inserted_at") val positionEventInsertedAt: Date
    )
}
