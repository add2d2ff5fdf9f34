/*
 * Holds a settings-update event read from JSON with Gson, where each SerializedName key maps to a
 * property and the nested payload carries the update time.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

/**
 * Событие обновления настроек
 */
data class SettingsUpdatedEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("sender")
    val sender: String?,
    @SerializedName("sender_udid")
    val senderUdid: String?,
    @SerializedName("inserted_at")
    val insertedAt: String,
    @SerializedName("recipients")
    val recipients: List<String>
) : PhoenixEvent<SettingsUpdatedEvent>() {
    
    /**
     * Fixed value that does not read the eventType field parsed from JSON.
     */
    override val type: String get() = "settings_updated"
    
    /**
     * Keeps updated_at as the raw string, not parsed into a date.
     */
    data class Payload(
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
