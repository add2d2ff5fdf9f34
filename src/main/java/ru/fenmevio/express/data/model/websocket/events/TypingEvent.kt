/*
 * Gson-mapped websocket event naming the user and group chat where typing happens, with the fixed
 * type "typing".
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class TypingEvent(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("user_huid") val userHuid: String
) : PhoenixEvent<TypingEvent>() {
    override val type: String get() = "typing"
}
