/*
 * Carries a websocket thread list and keeps generated_at as an unparsed string, unlike the Date
 * fields of ThreadItem.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class ThreadListReply(

    @SerializedName("thread_list")
    val threadList: List<ThreadItem>,

    @SerializedName("generated_at")
    val generatedAt: String
)
