package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.io.Serializable
import java.util.Date

import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.MessageForward
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult

/**
 * Because chat_id and sync_id form a unique index, a second row with the same sync id in the same
 * chat conflicts on insert; what happens then depends on the DAO's conflict strategy. The separate
 * sync_id index serves lookups by sync id alone. The (chat_id, inserted_at) index matches per-chat
 * reads ordered by insertion time. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "messages", indices = [Index(value = ["chat_id", "sync_id"], unique = true), Index(value = ["sync_id"]), Index(value = ["chat_id", "inserted_at"])])
data class MessageDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "sync_id")
    var syncId: String = "",
    @ColumnInfo(name = "chat_id")
    var groupChatId: String = "",
    @ColumnInfo(name = "type")
    var type: String? = null,
    @ColumnInfo(name = "event_type")
    var eventType: Int = 0,
    @ColumnInfo(name = "sender")
    var sender: String? = null,
    @ColumnInfo(name = "sender_conn_type")
    var senderConnType: String? = null,
    @ColumnInfo(name = "shared")
    var shared: Boolean = false,
    @ColumnInfo(name = "body")
    var body: String? = null,
    @ColumnInfo(name = "mentions")
    var mentions: List<Mention>? = null,
    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.toDouble(),
    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.toDouble(),
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0,
    @ColumnInfo(name = "inserted_at")
    var insertedAt: Long = 0,
    @ColumnInfo(name = "send_state")
    var sendState: SendState = SendState.SENT,
    @ColumnInfo(name = "my")
    var isMy: Boolean = false,
    @ColumnInfo(name = "has_markdown")
    var hasMarkdown: Boolean = false,
    @ColumnInfo(name = "has_attachment")
    var hasAttachment: Boolean = false,
    @ColumnInfo(name = "verification")
    var verification: Int = VerifyResult.VERIFIED.id,
    @ColumnInfo(name = "decryption")
    var decryption: Int = DecryptionResult.Status.SUCCESS.id,
    @ColumnInfo(name = "payload")
    var payload: String? = null,
    @ColumnInfo(name = "features")
    var features: List<String> = emptyList(),
    @ColumnInfo(name = "reply_message")
    var reply: Reply? = null,
    @ColumnInfo(name = "forward_message")
    var forward: MessageForward? = null,

    // Stealth
    @ColumnInfo(name = "stealth_mode")
    var stealthMode: MessageStealthMode? = null,
    @ColumnInfo(name = "stealth_burn_at")
    var burnAt: Date? = null,

    @ColumnInfo(name = "conn_type")
    var connType: String? = null,

    // Keys
    @ColumnInfo(name = "key_kind")
    var keyKind: String? = null,
    @ColumnInfo(name = "backward_boundary")
    var backwardBoundary: Int = 0,
    @ColumnInfo(name = "forward_boundary")
    var forwardBoundary: Int = 0,

    // Encryption
    @ColumnInfo(name = "sym_key")
    var symKey: String? = null,

    @ColumnInfo(name = "algo")
    var algo: String? = null,

    // Обновления
    @ColumnInfo(name = "edited_at")
    var editedAt: Long = 0,

    @ColumnInfo(name = "deleted_at")
    var deletedAt: Long = 0,

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0,

    @ColumnInfo(name = "affect_sorting")
    var affectSorting: Boolean = false

) : Comparable<MessageDB>, Serializable {

    // The operands are reversed, so sorting gives descending insertedAt; for example, a row at 5
    // against one at 10 gives 10.compareTo(5) = 1, so the row at 5 comes after. Rows with equal
    // insertedAt compare as 0 even when other fields differ.
    override fun compareTo(other: MessageDB) = other.insertedAt.compareTo(insertedAt)

    companion object {

        // Java serialization checks this id, so changing it makes earlier serialized instances
        // fail to read back.
        private const val serialVersionUID = 536871008L

        // These plain Int status codes are not in numeric order (READ is 6, RECEIVED 4, UNREAD 5),
        // and they are separate from the SendState-typed sendState column.
        const val MESSAGE_STATUS_SENT = 1
        const val MESSAGE_STATUS_DELIVERED = 2
        const val MESSAGE_STATUS_READ = 6
        const val MESSAGE_STATUS_RECEIVED = 4
        const val MESSAGE_STATUS_UNREAD = 5
        const val MESSAGE_STATUS_NOT_SENT = 0
        const val MESSAGE_STATUS_SENT_FAILED = -1
        const val MESSAGE_STATUS_EMPTY = 100

        // The eventType column defaults to 0, which matches none of these codes; for 0,
        // checkMessageMayHaveNoSender returns true and isAffectingSorting returns false.
        const val EVENT_UNKNOWN = -1

        // Event codes run from 1000 to 1042 but are grouped by topic below, not by value.
        const val EVENT_MESSAGE_NEW = 1000
        const val EVENT_USER_LEFT = 1001
        const val EVENT_USER_DELETED = 1002
        const val EVENT_USER_ADDED = 1003
        const val EVENT_ADMIN_DELETED = 1004
        const val EVENT_ADMIN_ADDED = 1005
        const val EVENT_BOTX_COMMAND = 1017

        const val EVENT_BOTX_COMMAND_RESULT = 1018
        const val EVENT_BOTX_NOTIFICATION = 1019

        //  Events related to calls
        const val EVENT_OUTGOING_CALL = 1009
        // One-to-one call codes are 1009 to 1014, group call codes are 1030 to 1035, and call
        // lifecycle codes are 1036 to 1042.
        const val EVENT_OUTGOING_CALL_CANCELED = 1010
        const val EVENT_OUTGOING_CALL_DECLINED = 1011
        const val EVENT_INCOMING_CALL = 1012
        const val EVENT_INCOMING_CALL_DECLINED = 1013
        const val EVENT_INCOMING_CALL_MISSED = 1014
        const val EVENT_OUTGOING_GROUP_CALL = 1030
        const val EVENT_OUTGOING_GROUP_CALL_CANCELED = 1031
        const val EVENT_OUTGOING_GROUP_CALL_DECLINED = 1032
        const val EVENT_INCOMING_GROUP_CALL = 1033
        const val EVENT_INCOMING_GROUP_CALL_DECLINED = 1034
        const val EVENT_INCOMING_GROUP_CALL_MISSED = 1035
        const val EVENT_CALL_END = 1036
        const val EVENT_CALL_START = 1037
        // Of the lifecycle codes, only 1036, 1037 and 1042 count in isAffectingSorting; 1038 to
        // 1041 do not.
        const val EVENT_GROUP_CALL_TERMINATED = 1038
        const val EVENT_CALL_MEMBERS_JOINED = 1039
        const val EVENT_CALL_MEMBERS_LEFT = 1040
        const val EVENT_CALL_MEMBER_HANGED_UP = 1041
        const val EVENT_CALL_END_V2 = 1042

        // Events of changing props in a chat
        const val EVENT_CHAT_NAME_CHANGED = 1015
        // The three chat property changes (1015, 1016, 1021) all count in isAffectingSorting.
        const val EVENT_CHAT_AVATAR_CHANGED = 1016
        const val EVENT_CHAT_DESCRIPTION_CHANGED = 1021

        // Other events
        const val EVENT_KICKED_BY_CTS_LOGOUT = 1007
        // None of these three codes counts in isAffectingSorting.
        const val EVENT_ROUTING_CHANGED = 1008
        const val EVENT_CHAT_ACTION_NEW = 1020

        // Stealth
        const val EVENT_STEALTH_SET = 1023
        // Here ENABLED is 1025 and DISABLED is 1024, the reverse of their declaration order. No
        // stealth code affects sorting.
        const val EVENT_STEALTH_ENABLED = 1025
        const val EVENT_STEALTH_DISABLED = 1024
        const val EVENT_STEALTH_SCREENSHOT = 1026
        const val EVENT_STEALTH_VIDEO_RECORDING = 1027

        // Pinning messages
        const val EVENT_MESSAGE_PINNED = 1028
        // Pin and unpin events do not affect sorting, but 1022 (user joined) does.
        const val EVENT_MESSAGE_UNPINNED = 1029
        const val EVENT_USER_JOINED_TO_CHAT = 1022


        // backwardBoundary and forwardBoundary default to 0, which is none of these three values.
        const val BOUNDARY_NONE = -1
        const val BOUNDARY_GAP = 1
        const val BOUNDARY_PASS = 2

        /**
         * Returns true unless the event is a new message or a bot command, command result or notification
         * (1000, 1019, 1018, 1017); a null event type returns true.
         */
        fun checkMessageMayHaveNoSender(eventType: Int?): Boolean {
            // For example, 1001 gives true and 1000 gives false. Each type that returns false here
            // is also in isAffectingSorting's set.
            return eventType != MessageDB.EVENT_MESSAGE_NEW
                    && eventType != MessageDB.EVENT_BOTX_NOTIFICATION
                    && eventType != MessageDB.EVENT_BOTX_COMMAND_RESULT
                    && eventType != MessageDB.EVENT_BOTX_COMMAND
        }

        // Returns true for exactly 24 codes: new message, the three bot events, all twelve
        // incoming and outgoing call events, the three chat property changes, call start, both
        // call-end codes, user added and user joined. Any other value, including null, gives
        // false.
        fun isAffectingSorting(eventType: Int?): Boolean {
            // The chain short-circuits at the first match; since it only tests equality, the order
            // changes nothing. For example, 1041 gives false and 1042 gives true.
            return eventType == MessageDB.EVENT_MESSAGE_NEW ||
                    eventType == MessageDB.EVENT_BOTX_COMMAND ||
                    eventType == MessageDB.EVENT_BOTX_COMMAND_RESULT ||
                    eventType == MessageDB.EVENT_BOTX_NOTIFICATION ||
                    eventType == MessageDB.EVENT_OUTGOING_CALL_CANCELED ||
                    eventType == MessageDB.EVENT_OUTGOING_CALL_DECLINED ||
                    eventType == MessageDB.EVENT_OUTGOING_CALL ||
                    eventType == MessageDB.EVENT_INCOMING_CALL_DECLINED ||
                    eventType == MessageDB.EVENT_INCOMING_CALL_MISSED ||
                    eventType == MessageDB.EVENT_INCOMING_CALL ||
                    eventType == MessageDB.EVENT_OUTGOING_GROUP_CALL_CANCELED ||
                    eventType == MessageDB.EVENT_OUTGOING_GROUP_CALL_DECLINED ||
                    eventType == MessageDB.EVENT_OUTGOING_GROUP_CALL ||
                    eventType == MessageDB.EVENT_INCOMING_GROUP_CALL_DECLINED ||
                    eventType == MessageDB.EVENT_INCOMING_GROUP_CALL_MISSED ||
                    eventType == MessageDB.EVENT_INCOMING_GROUP_CALL ||
                    eventType == MessageDB.EVENT_CHAT_NAME_CHANGED ||
                    eventType == MessageDB.EVENT_CHAT_AVATAR_CHANGED ||
                    eventType == MessageDB.EVENT_CHAT_DESCRIPTION_CHANGED ||
                    eventType == MessageDB.EVENT_CALL_END ||
                    eventType == MessageDB.EVENT_CALL_START ||
                    eventType == MessageDB.EVENT_USER_ADDED ||
                    eventType == MessageDB.EVENT_USER_JOINED_TO_CHAT ||
                    eventType == MessageDB.EVENT_CALL_END_V2

        }
    }
}
