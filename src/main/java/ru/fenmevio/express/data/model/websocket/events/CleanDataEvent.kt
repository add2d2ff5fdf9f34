/*
 * Gson model of the "clean_data" websocket event, carrying a sync id and a payload listing what to
 * clean.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class CleanDataEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<CleanDataEvent>() {
    /**
     * Getter without a backing field, so Gson neither reads nor writes it.
     */
    override val type: String
        get() = "clean_data"

    /**
     * cleanType is a list, so one event can name several clean types.
     */
    data class Payload(
        @SerializedName("clean_type")
        val cleanType: List<String>
    )
}
