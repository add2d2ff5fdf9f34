/*
 * Gson-mapped change record holding a sync id and a payload whose event type and event are both
 * plain strings.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class AppEventChangeUpdateData(
    @SerializedName("sync_id") val syncId: String,

    @SerializedName("payload") val payload: AppEventPayload,
) : EventChangeData() {

    /**
     * Inside this class, this nested name shadows the top-level AppEventPayload interface.
     */
    data class AppEventPayload (
        @SerializedName("event_type") val eventType: String,
        @SerializedName("event") val event: String
    )
}
