/*
 * Carries the "stealth_screenshot" websocket event for a group chat, filled by Gson from
 * snake_case keys. Sender is optional and defaults to null.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StealthScreenshotChatEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String? = null,
    @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<StealthScreenshotChatEvent>() {
    /**
     * A computed getter with no backing field, so Gson ignores it during parsing.
     */
    override val type: String get() = "stealth_screenshot"
}
