/*
 * Models a conference-created message for Gson, binding each field to a snake_case JSON key and
 * nesting the call details in a payload beside the sync id and insertion time.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class ConferenceCreatedEvent(
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("inserted_at")
        val insertedAt: Date
) : PhoenixEvent<ConferenceActivatedEvent>() {
    override val type: String
        get() = "conference_created"

    /**
     * endAt is the only nullable field, so a conference with no end time still maps.
     */
    data class Payload(
            @SerializedName("call_id")
            val callId: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("end_at")
            val endAt: Date?,
            @SerializedName("start_at")
            val startAt: Date
    )
}
