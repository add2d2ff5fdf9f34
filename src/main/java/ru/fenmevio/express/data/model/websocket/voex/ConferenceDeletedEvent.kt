/*
 * Models a conference-deleted message for Gson; its shape matches the deactivated event, differing
 * only in the class and the fixed type name.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class ConferenceDeletedEvent(
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("inserted_at")
        val insertedAt: Date
) : PhoenixEvent<ConferenceDeletedEvent>() {
    /**
     * Constant name returned for every deleted event.
     */
    override val type: String
        get() = "conference_deleted"

    data class Payload(
            @SerializedName("call_id")
            val callId: String
    )
}
