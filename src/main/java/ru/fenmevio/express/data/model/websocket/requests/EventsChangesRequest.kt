package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * since is the generated_at of the last applied changes reply, kept as the server sent it. Null
 * asks for all changes.
 */
data class EventsChangesRequest(
    @SerializedName("since")
    val since: String?
)
