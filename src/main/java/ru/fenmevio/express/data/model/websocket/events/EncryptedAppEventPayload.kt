/*
 * Gson model of an app event payload that keeps the event body as a raw string next to its type.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EncryptedAppEventPayload(
    @SerializedName("event")
    val event: String,

    @SerializedName("event_type")
    override val eventType: String
) : AppEventPayload
