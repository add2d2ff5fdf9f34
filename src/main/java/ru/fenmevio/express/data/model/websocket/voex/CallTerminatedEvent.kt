/*
 * Gson-mapped envelope for a call-ended event: sync id, timestamp, chat and sender metadata,
 * version and a CallTerminated payload. It extends PhoenixEvent parameterized by its own class.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class CallTerminatedEvent(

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
    val payload: CallTerminated

) : PhoenixEvent<CallTerminatedEvent>() {

    /**
     * This is a fixed constant for every instance; it never reads the eventType value parsed from
     * JSON.
     */
    override val type: String
        get() = "call_terminate"

    override fun toString(): String {
        // Lists all eight properties, printing the payload through its own toString.
        return "CallTerminatedEvent(syncId=$syncId, insertedAt=$insertedAt, eventType=$eventType, groupChatId=$groupChatId, sender=$sender, senderUdid=$senderUdid, version=$version, payload=$payload)"
    }
}
