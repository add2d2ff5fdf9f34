/*
 * Describes one thread as it arrives in websocket replies. Each Kotlin property is mapped by
 * @SerializedName to a snake_case JSON key so that Gson can fill it during deserialization. The
 * same type serves as the element of ThreadListReply and as the payload of ThreadNewReply.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only threadId, groupChatId, keys and insertedAt are declared non-null without defaults. Every
 * other property is either nullable or, like isActive, has a default value.
 */
data class ThreadItem(

    @SerializedName("thread_id")
    val threadId: String,

    @SerializedName("group_chat_id")
    val groupChatId: String,

    @SerializedName("sorting_sync_id")
    val sortingSyncId: String? = null,

    @SerializedName("sorting_inserted_at")
    val sortingInsertedAt: Date? = null,

    @SerializedName("last_event_inserted_at")
    val lastEventInsertedAt: Date? = null,

    @SerializedName("last_event_sync_id")
    val lastEventSyncId: String? = null,

    @SerializedName("position_event_sync_id")
    val positionEventSyncId: String? = null,

    @SerializedName("position_event_inserted_at")
    val positionEventInsertedAt: Date? = null,

    @SerializedName("read_position_at")
    val readPositionAt: Date? = null,

    @SerializedName("received_position_at")
    val receivedPositionAt: Date? = null,

    @SerializedName("keys")
    val keys: List<String>,

    @SerializedName("active")
    val isActive: Boolean = false,

    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("inserted_at")
    val insertedAt: Date,

    @SerializedName("counter")
    val counter: Int? = null,

    @SerializedName("chat_settings")
    val chatSettings: ThreadChatSettings? = null,

    @SerializedName("message_pinned_at")
    val messagePinnedAt: Date? = null,

    @SerializedName("message_pinned_by")
    val messagePinnedBy: String? = null,

    @SerializedName("message_pinned_sync_id")
    val messagePinnedSyncId: String? = null
)
