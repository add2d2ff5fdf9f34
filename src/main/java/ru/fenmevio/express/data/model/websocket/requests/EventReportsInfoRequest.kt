/*
 * Request body naming exactly one event by its sync_id, serialized by Gson.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class EventReportsInfoRequest(
    @SerializedName("sync_id")
    val syncId: String
)
