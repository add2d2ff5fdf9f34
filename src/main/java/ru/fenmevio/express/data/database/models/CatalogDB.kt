/*
 * Defines the Room table "catalog", where each row describes one entry, a chat or a bot, with its
 * display data, join and visibility flags, ordering position and a search column.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Because the entry_id index is unique, inserting a second row with the same entry_id conflicts.
 * The chat_id index is not unique, so several entries may share one chat.
 */
@Entity(
    tableName = "catalog",
    indices = [
        Index(value = ["entry_id"], unique = true),
        Index(value = ["chat_id"]),
    ],
)
data class CatalogDB(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "entry_id") val entryId: String,
    @ColumnInfo(name = "entry_type") val entryType: String,
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "chat_type") val chatType: String,
    @ColumnInfo(name = "conn_type") val connType: String,
    @ColumnInfo(name = "inserted_at") val insertedAt: Date? = null,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "avatar") val avatar: String? = null,
    @ColumnInfo(name = "avatar_preview") val avatarPreview: String? = null,
    @ColumnInfo(name = "description") val description: String? = null,
    @ColumnInfo(name = "can_join") val canJoin: Boolean = true,
    @ColumnInfo(name = "visible_in_chat_list") val visibleInChatList: Boolean = true,
    @ColumnInfo(name = "position") val position: Int? = null,
    @ColumnInfo(name = "search_field") val searchField: String? = null,
    @ColumnInfo(name = "members_type") val membersType: String,
    @ColumnInfo(name = "shared_history") val sharedHistory: Boolean = true,
) {
    companion object {
        /**
         * These are the values meant for entryType, but the column is a plain String, so Room
         * stores any text.
         */
        const val CHAT_ENTRY_TYPE = "chat"
        const val BOT_ENTRY_TYPE = "bot"
    }
}
