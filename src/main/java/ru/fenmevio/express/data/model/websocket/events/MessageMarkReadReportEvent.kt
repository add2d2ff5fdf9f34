/*
 * Gson-mapped websocket event holding a group chat id, a sync id and a report payload, told apart
 * from other events by its type tag.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportPayload

data class MessageMarkReadReportEvent(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("payload") val payload: MessageNewReportPayload,
    @SerializedName("sync_id") val syncId: String,
) : PhoenixEvent<MessageMarkReadReportEvent>() {
    /**
     * The getter has no backing field, so the tag is not part of equals, copy or the JSON that
     * Gson maps.
     */
    override val type: String get() {
        return "message_mark_read_report"
    }
}
