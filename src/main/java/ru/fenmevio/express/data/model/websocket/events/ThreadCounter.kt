/*
 * Pairs a thread id with its counter value, parsed from a JSON element.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class ThreadCounter(
    @SerializedName("thread_id")
    val threadId: String,
    @SerializedName("counter")
    val counter: Int
)
