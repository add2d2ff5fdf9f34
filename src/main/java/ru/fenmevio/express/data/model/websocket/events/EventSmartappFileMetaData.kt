/*
 * Gson-mapped EventChangeData variant that holds a sync id and a nested Meta with the file id and
 * antimalware value.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EventSmartappFileMetaData(
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("meta")
        val meta: Meta
) : EventChangeData() {
    data class Meta(
            @SerializedName("file_id")
            val fileId: String,
            @SerializedName("antimalware")
            val antimalware: String?
    )
}
