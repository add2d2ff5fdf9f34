/*
 * Gson body holding a single required sync_id string for a websocket request.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class PinMessageRequest(
    @SerializedName("sync_id")
    val syncId: String
)
