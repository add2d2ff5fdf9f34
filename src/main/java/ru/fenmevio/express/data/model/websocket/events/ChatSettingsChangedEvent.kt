/*
 * Carries a chat settings change decoded by Gson, with the settings held in a request payload
 * type.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.requests.ChatSettingsChangedPayload

/**
 * Both chatId and payload may be null, and only payload can be reassigned.
 */
data class ChatSettingsChangedEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val chatId: String?,
    @SerializedName("payload")
    var payload: ChatSettingsChangedPayload?
) : PhoenixEvent<ChatSettingsChangedEvent>() {
    override val type: String
        get() = "chat_settings_changed"
}
