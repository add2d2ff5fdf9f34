/*
 * Wraps a CallNewReply under the single JSON key call_new.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class CallNewReplyEvent(
    @SerializedName("call_new")
    val payload: CallNewReply
)
