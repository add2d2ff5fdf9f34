/*
 * Websocket event of type stealth_video_recording for a group chat, mapped from JSON by Gson; it
 * carries only ids, an optional sender and a timestamp, and no payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StealthVideoRecordingChatEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String? = null,
    @SerializedName("inserted_at")
    val insertedAt: Date
) :
    PhoenixEvent<StealthVideoRecordingChatEvent>() {

    override val type: String get() {
        return "stealth_video_recording"
    }
}
