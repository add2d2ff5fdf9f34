/*
 * Badge-clear event for one group chat, with the chat id, clear time and missed-call flag nested
 * in its payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class CleanBadgeEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
) : PhoenixEvent<CleanBadgeEvent>() {

    override val type: String
        get() = "clean_badge"

    /**
     * cleanedAt is kept as a string, not a Date, and cleanMissedCalls is nullable.
     */
    data class Payload(
        @SerializedName("group_chat_id") val groupChatId: String,
        @SerializedName("cleaned_at") val cleanedAt: String,
        @SerializedName("clean_missed_calls") val cleanMissedCalls: Boolean?,
    )
}
