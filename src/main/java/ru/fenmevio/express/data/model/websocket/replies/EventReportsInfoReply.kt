/*
 * Parses delivery reports for one event: who it was sent to, received by and read by, with every
 * field nullable. Two helpers convert the receipt lists into a shared ReportBy form.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class EventReportsInfoReply(
    @SerializedName("event_reports_info")
    val reportsInfo: ReportsInfo?,
) {

    data class ReportsInfo(
        @SerializedName("sync_id")
        val syncId: String?,

        @SerializedName("sent_to")
        val sentTo: List<String>?,

        @SerializedName("received_by")
        val receivedBy: List<ReceivedBy>?,

        @SerializedName("read_by")
        val readBy: List<ReadBy>?,
    ) {
        /**
         * Returns null when read_by was absent; an empty list maps to an empty list.
         */
        fun readByAsReportBy(): List<ReportBy>? {
            return readBy?.map { it.toReportBy() }
        }

        /**
         * Same null handling as the read helper, applied to received_by.
         */
        fun receivedByAsReportBy(): List<ReportBy>? {
            return receivedBy?.map { it.toReportBy() }
        }
    }
}
