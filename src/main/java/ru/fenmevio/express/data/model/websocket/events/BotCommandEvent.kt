/*
 * Gson-mapped bot command event in which every field, including those of the nested command, may
 * be null.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class BotCommandEvent(
    @SerializedName("bot_id") val botHuid: String?,
    @SerializedName("command") val command: Command?,
    @SerializedName("source_sync_id") val sourceSyncId: String?
) {
    /**
     * The data and metadata fields are var, so they can be reassigned after parsing, while body
     * cannot.
     */
    data class Command(
        @SerializedName("body") val body: String?,
        @SerializedName("data") var data: String?,
        @SerializedName("metadata") var metadata: String?
    )
}
