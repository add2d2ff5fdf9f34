/*
 * Bundles a sync id, a payload string and its PayloadSignature, each under its own JSON key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class UpdateEventRequest(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: String,
    @SerializedName("signature")
    val signature: PayloadSignature
)
