/*
 * Carries one thread identifier under the "thread_id" JSON key.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ThreadSubscribersRequest(
    @SerializedName("thread_id")
    val threadId: String
)
