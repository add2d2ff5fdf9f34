/*
 * Room entity for threads_meta, holding one counter per thread_id; its column names match
 * ThreadCounterDB, so that class can receive these values.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index keeps one meta row per thread_id.
 */
@Entity(
    tableName = "threads_meta",
    indices = [ Index("thread_id", unique = true) ]
)
/**
 * The counter starts at 0 when no value is given.
 */
data class ThreadMetaDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "thread_id")
    val threadId: String,
    @ColumnInfo(name = "counter")
    val counter: Int = 0
)
