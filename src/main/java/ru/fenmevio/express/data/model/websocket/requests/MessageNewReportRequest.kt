/*
 * Pairs a group chat id with a MessageNewReportPayload; neither property is nullable.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class MessageNewReportRequest(
    @SerializedName("group_chat_id") val groupChatId: String,
    @SerializedName("payload") val payload: MessageNewReportPayload
)
