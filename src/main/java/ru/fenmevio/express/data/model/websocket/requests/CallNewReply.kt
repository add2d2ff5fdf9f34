/*
 * Reply data that pairs the chat_created event with the voex_session keys, both required non-null
 * properties.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.ChatCreatedEvent

data class CallNewReply(
    @SerializedName("chat_created")
    val chatCreatedEvent: ChatCreatedEvent,
    @SerializedName("voex_session")
    val voexKeys: VoexKeys
)
