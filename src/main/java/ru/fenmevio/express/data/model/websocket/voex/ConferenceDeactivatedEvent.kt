/*
 * Models a conference-deactivated message for Gson, with the sync id, insertion time and a payload
 * that carries only the call id.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class ConferenceDeactivatedEvent(
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("inserted_at")
        val insertedAt: Date
) : PhoenixEvent<ConferenceDeactivatedEvent>() {
    /**
     * Fixed event name, the same for every instance.
     */
    override val type: String
        get() = "conference_deactivated"

    data class Payload(
            @SerializedName("call_id")
            val callId: String
    )
}
