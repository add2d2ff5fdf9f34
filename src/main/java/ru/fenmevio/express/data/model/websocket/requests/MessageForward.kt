/*
 * Gson model of a forwarded message that carries the source chat, the message sync id, and the
 * sender with its connection type. It also holds a forward type, a source name and an insert time,
 * each of which may be null. The companion holds two string constants, chat and channel.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessageForward(
    @SerializedName("group_chat_id") val chatId: String,
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("sender_huid") val senderHuid: String,
    @SerializedName("sender_conn_type") val senderConnType: String,
    @SerializedName("forward_type") val forwardType: String?,
    @SerializedName("source_name") val sourceName: String?,
    @SerializedName("inserted_at") val insertedAt: Date?
) {
    companion object {
        const val CHAT = "chat"
        const val CHANNEL = "channel"
    }
}
