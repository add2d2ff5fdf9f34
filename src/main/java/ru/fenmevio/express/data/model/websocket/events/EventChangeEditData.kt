/*
 * Change data pairing one sync id with a payload kept as a raw string.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EventChangeEditData(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: String
) : EventChangeData()
