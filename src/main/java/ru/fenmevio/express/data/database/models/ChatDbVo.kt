package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

import java.util.Date

import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.chat.Reply

/**
 * Not an entity: the part of a chats row that chat lists and chat lookups show. A query may use
 * SELECT * on chats; Room fills only the columns named here. Keys, algo, pin and last-event
 * columns are left out.
 */
data class ChatDbVo(
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "parent_chat_id")
    val parentChatId: String?,
    @ColumnInfo(name = "members_type")
    val membersType: String,
    @ColumnInfo(name = "chat_type")
    val type: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "avatar")
    val avatar: String?,
    @ColumnInfo(name = "avatar_preview")
    val avatarPreview: String?,
    @ColumnInfo(name = "inserted_at")
    val insertedAt: Date,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date?,
    @ColumnInfo(name = "active")
    val active: Boolean,
    @ColumnInfo(name = "left")
    val left: Boolean,
    @ColumnInfo(name = "chat_settings")
    val chatSettings: ChatSettings?,
    @ColumnInfo(name = "sorting_sync_id")
    val sortingSyncId: String?,
    @ColumnInfo(name = "sorting_inserted_at")
    val sortingInsertedAt: Date?,
    @ColumnInfo(name = "position_event_inserted_at")
    val positionEventInsertedAt: Date?,
    @ColumnInfo(name = "stealth_enabled")
    val stealthEnabled: Boolean,
    @ColumnInfo(name = "stealth_burn_in")
    val stealthBurnIn: Int?,
    @ColumnInfo(name = "stealth_expire_in")
    val stealthExpireIn: Int?,
    @ColumnInfo(name = "stealth_disable_web")
    val stealthDisableWeb: Boolean,
    @ColumnInfo(name = "received_position_at")
    val receivedPositionAt: Date?,
    @ColumnInfo(name = "read_position_at")
    val readPositionAt: Date?,
    @ColumnInfo(name = "search_field")
    val searchField: String,
    @ColumnInfo(name = "is_visible")
    val isVisible: Boolean,
    @ColumnInfo(name = "my_conn_type")
    val myConnType: String,
    @ColumnInfo(name = "unread_messages")
    val unreadMessages: Int,
    @ColumnInfo(name = "unread_mentions_messages")
    val unreadMentionsMessages: Int,
    @ColumnInfo(name = "missed_calls")
    val missedCalls: Int,
    @ColumnInfo(name = "is_trusted_cts_users")
    val isTrustedCtsUsers: Boolean,
    @ColumnInfo(name = "am_i_admin")
    val amIAdmin: Boolean,
    @ColumnInfo(name = "user_input")
    val userInput: String?,
    @ColumnInfo(name = "shared_history")
    val sharedHistory: Boolean,
    @ColumnInfo(name = "reply_message")
    val reply: Reply?
) {

    /**
     * The time the chat list shows and sorts by: the sorting event, or the chat's own insertion
     * time when it has none. Not a column.
     */
    val timestamp: Date
        get() = sortingInsertedAt ?: insertedAt
}
