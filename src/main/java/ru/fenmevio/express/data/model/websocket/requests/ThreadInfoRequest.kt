/*
 * Wraps one thread identifier, mapped to the "thread_id" JSON key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ThreadInfoRequest(
    @SerializedName("thread_id")
    val threadId: String
)
