/*
 * Lists a thread's subscribers as plain strings read from thread_subscribers.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class ThreadSubscribersReply(

    @SerializedName("thread_subscribers")
    val subscribers: List<String>
)
