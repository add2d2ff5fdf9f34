/*
 * Same fields as EncryptedEntriesBatchSavedEvent; only the fixed type string differs.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EncryptedEntriesSavedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
) : PhoenixEvent<EncryptedEntriesSavedEvent>() {
    /**
     * Getter without a backing field, so Gson never maps it to JSON.
     */
    override val type: String get() = "encrypted_entries_saved"

    data class Payload(
        @SerializedName("generated_at") val generatedAt: Long,
    )
}
