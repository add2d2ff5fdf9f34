/*
 * Holds only a new message's insertion time, which is null when inserted_at is absent.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessageNewReply(
    @SerializedName("inserted_at")
    val insertedAt: Date?
)
