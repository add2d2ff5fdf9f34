/*
 * Holds one chat as read from JSON. Gson's SerializedName binds each Kotlin property to a
 * snake_case key, so a property can be renamed without changing the wire format. One immutable
 * value carries the chat's identity and members, how it is shown, its keys and algorithm, its sync
 * positions with their timestamps, its stealth settings and its pinned-message state.
 */
package ru.fenmevio.express.data.model.chat

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.database.models.ChatMemberDTO
import ru.fenmevio.express.data.model.server.ServerDTO

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build
 * the object through that constructor, and any key missing from the JSON then stays null or false.
 * As a data class, its equality and copy cover all fields, and its lists compare by content.
 * threadsEnabled is the only nullable flag, so an absent value can still be told apart from false.
 */
data class ChatDTO(

    @SerializedName("group_chat_id") val id: String? = null,
    @SerializedName("members_type") val membersType: String? = null,
    @SerializedName("chat_type") val type: String? = null,
    @SerializedName("members") val members: List<ChatMemberDTO>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("avatar_preview") val avatarPreview: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("creator") val creator: String? = null,
    @SerializedName("inserted_at") val insertedAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("active") val isActive: Boolean = false,
    @SerializedName("left") val isLeft: Boolean = false,
    @SerializedName("keys") val keys: List<String>? = null,
    @SerializedName("algo") val algo: String? = null,
    @SerializedName("chat_settings") val chatSettings: ChatSettings? = null,
    @SerializedName("last_event_sync_id") val lastEventSyncId: String? = null,
    @SerializedName("last_event_inserted_at") val lastEventInsertedAt: Date? = null,
    @SerializedName("sorting_sync_id") val sortingSyncId: String? = null,
    @SerializedName("sorting_inserted_at") val sortingInsertedAt: Date? = null,
    @SerializedName("servers") val servers: List<ServerDTO>? = null,
    @SerializedName("position_event_sync_id") val positionEventSyncId: String? = null,
    @SerializedName("position_event_inserted_at") val positionEventInsertedAt: Date? = null,
    @SerializedName("stealth_enabled") val stealthEnabled: Boolean = false,
    @SerializedName("stealth_burn_in") val stealthBurnIn: Int? = null,
    @SerializedName("stealth_expire_in") val stealthExpireIn: Int? = null,
    @SerializedName("stealth_disable_web") val stealthDisableWeb: Boolean = false,
    @SerializedName("shared_history") val sharedHistory: Boolean = false,
    @SerializedName("received_position_at") val receivedPositionAt: Date? = null,
    @SerializedName("read_position_at") val readPositionAt: Date? = null,
    @SerializedName("message_pinned_sync_id") val messagePinnedSyncId: String? = null,
    @SerializedName("message_pinned_at") val messagePinnedAt: Date? = null,
    @SerializedName("message_pinned_by") val messagePinnedBy: String? = null,
    @SerializedName("threads_enabled") val threadsEnabled: Boolean? = null,
)
