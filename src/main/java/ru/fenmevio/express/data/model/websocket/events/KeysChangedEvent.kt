/*
 * Models the keys_changed websocket event as a PhoenixEvent subclass filled by Gson.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class KeysChangedEvent(
        @SerializedName("sync_id")
        val syncId: String,
        @SerializedName("payload")
        val payload: Payload?
) : PhoenixEvent<KeysChangedEvent>() {
        /**
         * Has no backing field, so JSON never sets it.
         */
        override val type: String
                get() = "keys_changed"

        /**
         * Names a group chat and its updated keys; both may be null.
         */
        data class Payload(
                @SerializedName("group_chat_id")
                val groupChatId: String?,
                @SerializedName("updated_keys")
                val updatedKeys: List<String>?
        )
}
