/*
 * Wraps a single new thread delivered under the thread_new key.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class ThreadNewReply(

    @SerializedName("thread_new")
    val payload: ThreadItem
)
