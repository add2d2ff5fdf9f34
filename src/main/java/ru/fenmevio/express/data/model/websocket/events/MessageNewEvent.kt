/*
 * Maps a new-message websocket event from snake_case JSON keys through Gson. It carries the
 * message payload as a raw string, together with its key, signature, counter, version and
 * timestamps.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature

data class MessageNewEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("sender_key_id") val senderKeyId: String,
    @SerializedName("sender_conn_type") val senderConnType: String? = null,
    @SerializedName("sender_profile_ts") val senderProfileTs: Date? = null,
    @SerializedName("shared") val shared: Boolean = false,
    @SerializedName("key") val key: MessageNewKey,
    @SerializedName("payload") val messagePayload: String,
    @SerializedName("stealth") val stealthMode: MessageStealthMode?,
    @SerializedName("burn_at") val burnAt: Date?,
    @SerializedName("inserted_at") val insertedAt: Date,
    @SerializedName("version") val version: Int,
    @SerializedName("message_counter") val messageCounter: Long,
    @SerializedName("signature") val signature: PayloadSignature,
    @SerializedName("global") val global: Boolean,
) : PhoenixEvent<MessageNewEvent>() {
    /**
     * Returns the same tag for every instance and has no backing field.
     */
    override val type: String get() {
        return "message_new"
    }
}
