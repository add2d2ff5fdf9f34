/*
 * Same fields as EventChangeEditData: one sync id and a raw string payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EventChangeUpdateData(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: String
) : EventChangeData()
