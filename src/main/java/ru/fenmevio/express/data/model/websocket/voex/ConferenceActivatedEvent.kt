/*
 * Gson-mapped event for an activated conference, holding a sync id, a timestamp and a nested
 * Payload with the call id; it reports the fixed type "conference_activated".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class ConferenceActivatedEvent(

    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("payload")
    val payload: Payload,

    @SerializedName("inserted_at")
    val insertedAt: Date

) : PhoenixEvent<ConferenceActivatedEvent>() {

    override val type: String
        get() = "conference_activated"

    override fun toString(): String {
        return "ConferenceActivatedEvent(syncId=$syncId, payload=$payload, insertedAt=$insertedAt)"
    }

    /**
     * Maps the payload object's call_id key into a non-null field.
     */
    data class Payload(

        @SerializedName("call_id")
        val callId: String

    ) {
        override fun toString(): String {
            return "Payload(callId=$callId)"
        }
    }
}
