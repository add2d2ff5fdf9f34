/*
 * Gson-mapped websocket event for a call offer: sync id, insertion time, group chat, sender,
 * sender device and version wrap a CallOffer payload.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent
import java.util.Date

data class CallOfferEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("inserted_at")
    val insertedAt: Date,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("sender_udid")
    val senderUdid: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("payload")
    val payload: CallOffer
) : PhoenixEvent<CallOfferEvent>() {
    /**
     * Constant "call_offer" tag, independent of the eventType value read from JSON.
     */
    override val type: String
        get() = "call_offer"
}
