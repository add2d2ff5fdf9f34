/*
 * Gson model holding only a thread id, read from the JSON key thread_id.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("thread_id")
    val threadId: String
)
