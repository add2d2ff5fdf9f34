/*
 * Holds the fields for a new call, each serialized by Gson under the snake_case key in its
 * annotation.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

/**
 * Only chatId and members are nullable.
 */
data class CallNewRequest(
    @SerializedName("call_id") val callId: String,
    @SerializedName("call_type") val callType: String,
    @SerializedName("group_chat_id") val chatId: String?,
    @SerializedName("members") val members: Collection<String>?,
    @SerializedName("offer_secret") val offerSecret: String
)
