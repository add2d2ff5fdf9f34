/*
 * Websocket event of type thread_subscribed, mapped from JSON by Gson, which carries a group chat
 * id and a payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class ThreadSubscribedEvent(
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<ThreadSubscribedEvent>() {

    override val type: String get() {
        return "thread_subscribed"
    }

}
