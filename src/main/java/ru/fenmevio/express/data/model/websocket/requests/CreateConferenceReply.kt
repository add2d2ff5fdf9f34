/*
 * Gson model of a call id and a link string, read from the keys "call_id" and "link".
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class CreateConferenceReply(
    @SerializedName("call_id") val callId: String,
    @SerializedName("link") val link: String,
)
