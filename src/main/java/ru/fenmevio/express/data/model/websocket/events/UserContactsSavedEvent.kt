/*
 * Gson model of a "user_contacts_saved" event: a sync id plus a required payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class UserContactsSavedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
) : PhoenixEvent<UserContactsSavedEvent>() {

    override val type: String get() = "user_contacts_saved"

    /**
     * Wraps a single request_id string taken from the JSON payload.
     */
    data class Payload(
        @SerializedName("request_id") val requestId: String,
    )
}
