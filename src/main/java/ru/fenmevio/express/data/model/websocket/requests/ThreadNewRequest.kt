/*
 * Wraps one sync identifier, which Gson maps to the "sync_id" JSON key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ThreadNewRequest(
    @SerializedName("sync_id")
    val syncId: String
)
