/*
 * Gson model of a "user_contacts_batch_saved" event, pairing a sync id with a required payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class UserContactsBatchSavedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
) : PhoenixEvent<UserContactsBatchSavedEvent>() {

    override val type: String get() = "user_contacts_batch_saved"

    /**
     * Holds only generated_at, which is read from a JSON number into a Long.
     */
    data class Payload(
        @SerializedName("generated_at") val generatedAt: Long,
    )
}
