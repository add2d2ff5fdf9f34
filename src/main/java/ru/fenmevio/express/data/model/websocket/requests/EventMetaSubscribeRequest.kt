package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * The same request subscribes to and unsubscribes from meta updates of these events; the event
 * name decides which.
 */
data class EventMetaSubscribeRequest(
    @SerializedName("sync_ids")
    val syncIds: List<String>
)
