/*
 * Gson-mapped event with the same three fields and payload type as the mark-read report, differing
 * only in its type tag.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportPayload

data class MessageNewReportEvent(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("payload") val payload: MessageNewReportPayload,
    @SerializedName("sync_id") val syncId: String,
) : PhoenixEvent<MessageNewReportEvent>() {
    /**
     * Getter-only, so Gson never reads or writes this tag as a JSON field.
     */
    override val type: String get() {
        return "message_new_report"
    }
}
