/*
 * Gson model of a "user_changed" websocket event: a sync id plus an optional payload describing a
 * user and what changed.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class UserChangedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload?,
) : PhoenixEvent<UserChangedEvent>() {

    override val type: String get() = "user_changed"

    /**
     * Every field in this payload and in its nested changed block is nullable, so each can be
     * absent when read.
     */
    data class Payload(
        @SerializedName("user_huid") val userHuid: String?,
        @SerializedName("changed") val changed: Changed?,
    ) {
        data class Changed(
            @SerializedName("user_kind") val userKind: String?,
            @SerializedName("user_huid") val userHuid: String?,
        )
    }
}
