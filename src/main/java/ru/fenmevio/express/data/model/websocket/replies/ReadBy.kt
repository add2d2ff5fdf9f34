/*
 * Holds one user's read receipt parsed by Gson and converts it to the shared ReportBy form.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ReadBy(
    @SerializedName("user_huid")
    val huid: String,

    @SerializedName("read_at")
    val readAt: Date
) {
    /**
     * Maps readAt to reportedAt, so read receipts share ReceivedBy's target shape.
     */
    fun toReportBy(): ReportBy {
        return ReportBy(
            huid = huid,
            reportedAt = readAt
        )
    }
}
