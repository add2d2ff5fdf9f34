/*
 * Holds message sync ids and a sender huid under the "sync_id" and "from" keys.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class MessageNewReportPayload(
    @SerializedName("sync_id") val messageSyncIds: List<String>,
    @SerializedName("from") val senderHuid: String
)
