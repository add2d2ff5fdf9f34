/*
 * Gson fills a list of history events from info; generatedAt is declared nullable, so a missing
 * generated_at yields null.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event

data class EventInfoReply(
    @SerializedName("info")
    val events: List<Event>,

    @SerializedName("generated_at")
    val generatedAt: Date?

)
