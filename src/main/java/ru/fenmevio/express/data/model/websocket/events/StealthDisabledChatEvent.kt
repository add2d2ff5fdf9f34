/*
 * Carries the "stealth_disabled" websocket event for a group chat, filled by Gson from snake_case
 * keys, with the timestamp parsed into a Date.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

class StealthDisabledChatEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<StealthDisabledChatEvent>() {
    /**
     * A getter with no backing field, so Gson neither reads nor writes it.
     */
    override val type: String get() = "stealth_disabled"
}
