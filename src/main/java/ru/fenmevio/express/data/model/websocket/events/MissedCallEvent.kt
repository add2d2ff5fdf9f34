/*
 * Models a missed-call event whose only mapped field is the JSON sync_id string.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class MissedCallEvent(
    @SerializedName("sync_id") val syncId: String
) : PhoenixEvent<MissedCallEvent>() {
    override val type: String
        get() = "missed_call"
}
