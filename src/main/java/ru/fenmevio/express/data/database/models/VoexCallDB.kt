/*
 * Describes one stored call row in the Room table voex_calls, with call timestamps, members,
 * creator, participant status and an invalidate flag. The Date fields and the StringList members
 * list are not plain column types, so Room needs type converters to store them.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import ru.fenmevio.express.data.database.converters.StringList

/**
 * The unique index on call_id allows at most one row per call id; what a second insert with the
 * same callId does depends on the conflict strategy of the insert that writes it.
 */
@Entity(
    tableName = "voex_calls",
    indices = [
        Index("call_id", unique = true)
    ]
)
/**
 * Because id is autoGenerate with a default of 0, Room assigns a new key when a row is inserted
 * with id left at 0.
 */
data class VoexCallDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "call_id")
    val callId: String = "",
    @ColumnInfo(name = "inserted_at")
    val insertedAt: Date = Date(1),
    @ColumnInfo(name = "call_group_chat_id")
    val callGroupChatId: String? = null,
    @ColumnInfo(name = "members")
    val members: StringList = StringList(),
    @ColumnInfo(name = "creator")
    val creator: String? = null,
    @ColumnInfo(name = "call_created_at")
    val callCreatedAt: Date? = null,
    @ColumnInfo(name = "call_answered_at")
    val callAnsweredAt: Date? = null,
    @ColumnInfo(name = "call_terminated_at")
    val callTerminatedAt: Date? = null,
    @ColumnInfo(name = "participant_answered_at")
    val participantAnsweredAt: Date? = null,
    @ColumnInfo(name = "participant_hangup_at")
    val participantHangupAt: Date? = null,
    @ColumnInfo(name = "participant_status")
    val participantStatus: String? = null,
    @ColumnInfo(name = "group_chat_id")
    val groupChatId: String? = null,
    @ColumnInfo(name = "call_type")
    val callType: String? = null,
    @ColumnInfo(name = "call_data")
    val callData: String? = null,
    @ColumnInfo(name = "invalidate_needed")
    val needToInvalidate: Boolean = false
)
