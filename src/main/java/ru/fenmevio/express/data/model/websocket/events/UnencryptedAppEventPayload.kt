/*
 * Gson-mapped app event payload that leaves the "event" body untyped, so it may be any JSON value
 * or null.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class UnencryptedAppEventPayload(
    @SerializedName("event") val event: Any?,
    @SerializedName("event_type") override val eventType: String,
) : AppEventPayload
