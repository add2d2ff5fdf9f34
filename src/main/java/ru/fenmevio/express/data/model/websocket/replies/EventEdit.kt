/*
 * Gson maps an edit notice's sync_id and edited_at JSON fields into this immutable pair.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventEdit(
    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("edited_at")
    val editedAt: Date
)
