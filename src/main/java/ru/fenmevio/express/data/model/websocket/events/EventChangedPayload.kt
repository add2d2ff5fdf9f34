/*
 * Gson-mapped change body with a change type string, a timestamp and change data that may be null
 * and can be reassigned later.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EventChangedPayload(
    @SerializedName("change_type") val changeType: String,
    @SerializedName("changed_at") val changedAt: Date,
    @SerializedName("change_data") var changeData: EventChangeData?
)
