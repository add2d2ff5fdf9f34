/*
 * Change data carrying a list of sync ids, read from sync_ids.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EventChangeDeleteData(
    @SerializedName("sync_ids") val syncIds: List<String>
) : EventChangeData()
