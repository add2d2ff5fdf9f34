/*
 * Gson model of an event with a sync id and a payload carrying a Long generated_at.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class EncryptedEntriesBatchSavedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
) : PhoenixEvent<EncryptedEntriesBatchSavedEvent>() {
    /**
     * Getter without a backing field, so Gson never maps it.
     */
    override val type: String get() = "encrypted_entries_batch_saved"

    data class Payload(
        @SerializedName("generated_at") val generatedAt: Long,
    )
}
