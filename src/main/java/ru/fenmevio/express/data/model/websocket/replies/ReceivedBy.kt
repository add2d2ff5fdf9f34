/*
 * Holds one user's delivery receipt parsed by Gson and converts it to the shared ReportBy form.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ReceivedBy(
    @SerializedName("user_huid")
    val huid: String,

    @SerializedName("received_at")
    val receivedAt: Date
) {
    /**
     * Maps receivedAt to reportedAt, so delivery receipts share ReadBy's target shape.
     */
    fun toReportBy(): ReportBy {
        return ReportBy(
            huid = huid,
            reportedAt = receivedAt
        )
    }
}
