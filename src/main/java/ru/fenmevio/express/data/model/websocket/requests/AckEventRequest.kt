/*
 * Gson maps this acknowledgement of an event to a JSON object with the snake_case fields sync_id
 * and event_type.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class AckEventRequest(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("event_type")
    val eventType: String
)
