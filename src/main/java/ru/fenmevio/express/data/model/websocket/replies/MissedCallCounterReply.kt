/*
 * Reads the missed call count from the missed_calls_counter JSON field.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class MissedCallCounterReply(
    @SerializedName("missed_calls_counter")
    val counter: Int
)
