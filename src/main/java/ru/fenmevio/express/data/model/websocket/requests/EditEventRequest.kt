package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * Same shape as UpdateEventRequest: "payload" is the encrypted event payload as a string, and the
 * signature covers that string.
 */
data class EditEventRequest(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: String,
    @SerializedName("signature")
    val signature: PayloadSignature
)
