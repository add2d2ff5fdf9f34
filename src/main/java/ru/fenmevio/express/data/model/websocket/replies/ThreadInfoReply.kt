/*
 * Websocket reply carrying one thread item under "thread_info", with a nullable generation time
 * that defaults to null.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ThreadInfoReply (
        @SerializedName("generated_at")
        val generatedAt: Date? = null,

        @SerializedName("thread_info")
        val threadItem: ThreadItem
        )
