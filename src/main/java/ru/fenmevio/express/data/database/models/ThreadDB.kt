/*
 * Room entity for the threads table, linking a thread_id to its chat_id with a list of subscribers
 * and a synced flag.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.fenmevio.express.data.database.converters.StringList

/**
 * The unique index on thread_id allows at most one row per thread.
 */
@Entity(
    tableName = "threads",
    indices = [ Index("thread_id", unique = true) ]
)
/**
 * Subscribers are stored as a StringList, a non-primitive type that Room can only store through a
 * type converter; a new thread starts with an empty list and synced false.
 */
data class ThreadDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "thread_id")
    val threadId: String,
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "subscribers")
    val subscribers: StringList = StringList(),
    @ColumnInfo(name = "synced")
    val synced: Boolean = false
)
