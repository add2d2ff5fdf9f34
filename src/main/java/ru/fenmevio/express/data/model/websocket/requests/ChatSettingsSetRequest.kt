/*
 * Gson payload with a required group chat id and nullable ChatSettings; Gson's default settings
 * leave a null settings value out of the output.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.chat.ChatSettings

data class ChatSettingsSetRequest(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("settings") val settings: ChatSettings?,
)
