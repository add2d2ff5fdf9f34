/*
 * Carries the "stealth_enabled" websocket event, filled by Gson from snake_case keys. Settings
 * nest under the "payload" key, and sender may be absent.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StealthEnabledChatEvent(
    @SerializedName("payload") val payload: Payload,
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("sender") val sender: String? = null,
    @SerializedName("inserted_at") val insertedAt: Date
) : PhoenixEvent<StealthEnabledChatEvent>() {
    /**
     * A computed getter with no backing field, so Gson ignores it during parsing.
     */
    override val type: String get() = "stealth_enabled"

    /**
     * Holds the nested settings object; burn_in and expire_in are optional integers that stay null
     * when missing.
     */
    data class Payload(
        @SerializedName("burn_in") val burnIn: Int? = null,
        @SerializedName("expire_in") val expireIn: Int? = null,
        @SerializedName("disable_web") val disableWeb: Boolean,
    )
}
