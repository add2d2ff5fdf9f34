/*
 * Holds a settings-change websocket event parsed by Gson, carrying a sync id, a timestamp and the
 * settings payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SettingsChangedEvent(

    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("payload")
    val payload: SettingsChangedPayload,

    @SerializedName("inserted_at")
    val insertedAt: Date

) : PhoenixEvent<SettingsChangedEvent>() {

    /**
     * Fixed event tag for this type.
     */
    override val type: String get() = "settings_changed"
}
