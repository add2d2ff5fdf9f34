/*
 * One failure entry: the sync_id it concerns and the error text.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class EventDeleteReplyError(
    @SerializedName("sync_id")
    val syncId: String,

    @SerializedName("error")
    val reason: String
)
