/*
 * Change data attaching a Meta object of optional flags to one sync id.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EventChangeMetaData(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("meta") val meta: Meta,
) : EventChangeData() {

    /**
     * Every field is nullable, so callers must treat null as unset.
     */
    data class Meta(
        @SerializedName("antimalware") val antimalware: String? = null,
        @SerializedName("thread_started") val threadStarted: Boolean? = null,
    )
}
