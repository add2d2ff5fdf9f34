/*
 * Gson model holding a group chat id and its ChatSettings; both are nullable, so a key missing
 * from the JSON reads as null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatSettings

data class ChatSettingsChangedPayload(
    @SerializedName("group_chat_id") val groupChatId: String?,
    @SerializedName("settings") val settings: ChatSettings?,
)
