/*
 * Holds a mention notice as Gson decodes it; the fields are private and it does not extend
 * PhoenixEvent.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class MentionEvent (
        @SerializedName("user_huid")
        private val senderHuid: String,
        @SerializedName("huids")
        private val huids: List<String>,
        @SerializedName("message_sync_id")
        private val messageSyncId: String
)
