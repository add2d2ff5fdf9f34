/*
 * Models a missed group call event, carrying only sync_id and tagged missed_group_call.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class MissedGroupCallEvent(
    @SerializedName("sync_id") val syncId: String
) : PhoenixEvent<MissedGroupCallEvent>() {
    override val type: String
        get() = "missed_group_call"
}
