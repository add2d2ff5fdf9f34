/*
 * Clean-all event with a sync id and a string reason.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

/**
 * The reason property is read from the JSON key clean_all.
 */
data class CleanAllEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("clean_all") val reason: String
) : PhoenixEvent<CleanAllEvent>() {

    override val type: String
        get() = "clean_all"
}
