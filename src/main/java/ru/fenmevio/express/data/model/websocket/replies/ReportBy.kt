/*
 * Common receipt form, a user huid and a time, produced by both ReadBy and ReceivedBy conversions.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ReportBy(
    @SerializedName("huid")
    val huid: String,

    @SerializedName("reported_at")
    val reportedAt: Date
)
