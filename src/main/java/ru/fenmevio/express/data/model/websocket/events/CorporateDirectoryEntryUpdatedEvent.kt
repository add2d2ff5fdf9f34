/*
 * Gson model of a websocket event whose payload reuses the corporate directory response entry
 * type.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.corporate_directory.CorporateDirectoryResponse

/**
 * An updated entry therefore parses with the same field mapping as entries in directory responses.
 */
data class CorporateDirectoryEntryUpdatedEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: CorporateDirectoryResponse.Result.Entry
) : PhoenixEvent<CorporateDirectoryEntryUpdatedEvent>() {
    /**
     * This getter has no backing field, so the type never comes from the JSON.
     */
    override val type: String
        get() = "corporate_directory_entry_updated"
}
