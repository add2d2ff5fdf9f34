/*
 * Gson body that sends a read report for group_chat_id, with a MessageNewReportPayload nested
 * under the key payload.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class MessageMarkReadReportRequest(
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("payload")
    val payload: MessageNewReportPayload
)
