/*
 * Gson-mapped model with the same two JSON fields as the typing event, but tagged with the fixed
 * type "stop_typing".
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class TypingStopEvent(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("user_huid") val userHuid: String
) : PhoenixEvent<TypingStopEvent>() {
    override val type: String get() = "stop_typing"
}
