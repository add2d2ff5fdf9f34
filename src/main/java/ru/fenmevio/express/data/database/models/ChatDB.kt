package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.sm_settings.SMSettingsVO

/**
 * chat_id is unique, so a chat has one row and inserting it again replaces that row. The
 * (pinned_at, sorting_inserted_at) index serves the chat list order. Threads are stored here too,
 * with type "thread" and their parent chat in parentChatId.
 */
@Entity(
    tableName = "chats",
    indices = [
        Index(value = ["chat_id"], unique = true),
        Index(value = ["pinned_at", "sorting_inserted_at"]),
    ],
)
/**
 * The parameters follow the column order of the table; generated readers call this constructor
 * positionally. Non-null types are the NOT NULL columns. Date, StringList, ChatSettings, mentions
 * and Reply columns need the registered type converters.
 */
data class ChatDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "chat_id")
    var chatId: String,
    @ColumnInfo(name = "members_type")
    var membersType: String,
    @ColumnInfo(name = "chat_type")
    var type: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "avatar")
    var avatar: String? = null,
    @ColumnInfo(name = "avatar_preview")
    var avatarPreview: String? = null,
    @ColumnInfo(name = "creator")
    var creator: String? = null,
    @ColumnInfo(name = "inserted_at")
    var insertedAt: Date,
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = null,
    @ColumnInfo(name = "active")
    var active: Boolean = false,
    @ColumnInfo(name = "left")
    var left: Boolean = false,
    @ColumnInfo(name = "keys")
    var keys: StringList,
    @ColumnInfo(name = "algo")
    var algo: String? = null,
    @ColumnInfo(name = "chat_settings")
    var chatSettings: ChatSettings? = null,

    // Last event and sorting event
    @ColumnInfo(name = "last_event_sync_id")
    var lastEventSyncId: String? = null,
    @ColumnInfo(name = "last_event_inserted_at")
    var lastEventInsertedAt: Date? = null,
    @ColumnInfo(name = "sorting_sync_id")
    var sortingSyncId: String? = null,
    @ColumnInfo(name = "sorting_inserted_at")
    var sortingInsertedAt: Date? = null,

    // Own read position
    @ColumnInfo(name = "position_event_sync_id")
    var positionEventSyncId: String? = null,
    @ColumnInfo(name = "position_event_inserted_at")
    var positionEventInsertedAt: Date? = null,

    // Stealth
    @ColumnInfo(name = "stealth_enabled")
    var stealthEnabled: Boolean = false,
    @ColumnInfo(name = "stealth_burn_in")
    var stealthBurnIn: Int? = null,
    @ColumnInfo(name = "stealth_expire_in")
    var stealthExpireIn: Int? = null,
    @ColumnInfo(name = "stealth_disable_web")
    var stealthDisableWeb: Boolean = false,

    @ColumnInfo(name = "shared_history")
    var sharedHistory: Boolean = false,

    // Positions reported by the other members
    @ColumnInfo(name = "received_position_at")
    var receivedPositionAt: Date? = null,
    @ColumnInfo(name = "read_position_at")
    var readPositionAt: Date? = null,

    // Pinned message
    @ColumnInfo(name = "message_pinned_sync_id")
    var messagePinnedSyncId: String? = null,
    @ColumnInfo(name = "message_pinned_at")
    var messagePinnedAt: Date? = null,
    @ColumnInfo(name = "message_pinned_by")
    var messagePinnedBy: String? = null,

    // Threads: null means the default of the chat type
    @ColumnInfo(name = "threads_enabled")
    var threadsEnabled: Boolean? = null,
    @ColumnInfo(name = "parent_chat_id")
    var parentChatId: String? = null,

    // Lowercased name with its transliteration, matched by the chat search
    @ColumnInfo(name = "search_field")
    var title: String = "",
    @ColumnInfo(name = "is_visible")
    var isVisible: Boolean = true,
    @ColumnInfo(name = "pinned_at")
    var pinnedAt: Date? = null,
    @ColumnInfo(name = "my_conn_type")
    var myConnType: String,
    @ColumnInfo(name = "is_trusted_cts_users")
    var isTrustedCtsUsers: Boolean = false,
    @ColumnInfo(name = "am_i_admin")
    var amIAdmin: Boolean = false,

    // Counters kept locally
    @ColumnInfo(name = "unread_messages")
    var unreadMessages: Int = 0,
    @ColumnInfo(name = "unread_mentions_messages")
    var unreadMentionsMessages: Int = 0,
    @ColumnInfo(name = "missed_calls")
    var missedCalls: Int = 0,

    // Draft
    @ColumnInfo(name = "user_input")
    var userInput: String? = null,
    @ColumnInfo(name = "mentions")
    var mentions: List<Mention>? = null,
    @ColumnInfo(name = "reply_message")
    var reply: Reply? = null
) {

    /**
     * Not stored in this table: members live in chat_members and are filled by whoever needs them.
     * copy() does not carry it over.
     */
    @Ignore
    var members: List<ChatMemberDB> = emptyList()

    /**
     * Not stored in this table: the description lives in chat_description. copy() does not carry
     * it over.
     */
    @Ignore
    var description: String = ""

    val isThread: Boolean
        get() = type == "thread"

    fun isNotPersonal(): Boolean = !isPersonal(type)

    /**
     * Events may be sent only into an active chat the user has not left.
     */
    fun isAccessValid(): Boolean = active && !left

    /**
     * A null threadsEnabled falls back to the type default: only group chats have threads.
     */
    fun isThreadsAvailable(): Boolean = threadsEnabled ?: (type == "group_chat")

    fun toSMSettingsVO(): SMSettingsVO = SMSettingsVO(
        chatId = chatId,
        stealthEnabled = stealthEnabled,
        stealthBurnIn = stealthBurnIn,
        stealthExpireIn = stealthExpireIn,
        stealthDisableWeb = stealthDisableWeb
    )

    companion object {

        /**
         * Chat types the server sends in a chat list. "thread" rows are made locally from thread
         * info, never from a chat list entry.
         */
        private val KNOWN_CHAT_TYPES = setOf(
            "chat",
            "botx",
            "group_chat",
            "channel",
            "notes",
            "voex_call",
            "global"
        )

        fun isKnownChatType(type: String?): Boolean = type in KNOWN_CHAT_TYPES

        /**
         * A personal chat is a chat with one user or with one bot. A null type is not personal.
         */
        fun isPersonal(chatType: String?): Boolean = chatType == "chat" || chatType == "botx"
    }
}
