/*
 * Gson maps the JSON "result" field onto an EventInfoReply held in result.
 */
package ru.fenmevio.express.data.model.messaging

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply

data class EventInfoResponse(
    @SerializedName("result")
    val result: EventInfoReply
)
