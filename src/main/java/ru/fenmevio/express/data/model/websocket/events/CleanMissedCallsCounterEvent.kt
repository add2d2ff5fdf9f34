/*
 * Gson model of the websocket event that clears the missed-calls counter, carrying a sync id and a
 * timestamp payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CleanMissedCallsCounterEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<CleanMissedCallsCounterEvent>() {
    /**
     * insertedAt is parsed into java.util.Date using whatever date format the Gson instance is
     * configured with.
     */
    data class Payload(
        @SerializedName("inserted_at")
        val insertedAt: Date
    )

    override val type: String
        get() = "clean_missed_calls_counter"
}
