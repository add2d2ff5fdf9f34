/*
 * Gson maps an update notice's sync_id and updated_at fields, both declared non-null.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventUpdate(
    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("updated_at")
    val updatedAt: Date
)
