/*
 * Holds a single thread identifier, which Gson maps to the "thread_id" key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ThreadSubscribeRequest(
    @SerializedName("thread_id")
    val threadId: String
)
