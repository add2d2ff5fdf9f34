/*
 * Gson model of a phonebook_changed event naming the affected user by huid.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class PhonebookChangedEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("payload")
    val payload: Payload
) : PhoenixEvent<PhonebookChangedEvent>() {
    /**
     * Custom getter has no backing field, so Gson neither reads nor writes type.
     */
    override val type: String
        get() = "phonebook_changed"

    /**
     * Inside this class, this nested Payload shadows the package-level Payload.
     */
    data class Payload(
        @SerializedName("user_huid")
        val userHuid: String
    )
}
