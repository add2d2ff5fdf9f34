/*
 * Has the same fields as ThreadSubscribedEvent and is also mapped by Gson, but its type is
 * thread_unsubscribed.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class ThreadUnsubscribedEvent(
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<ThreadUnsubscribedEvent>() {


    override val type: String get() {
        return "thread_unsubscribed"
    }
}
