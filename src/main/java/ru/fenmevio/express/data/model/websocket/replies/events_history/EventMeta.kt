/*
 * Gson-mapped optional event metadata; by default both flags are off or absent.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

data class EventMeta(
    @SerializedName("thread_started")
    val threadsEnabled: Boolean = false,
    @SerializedName("antimalware")
    val antimalware: String? = null,
)
