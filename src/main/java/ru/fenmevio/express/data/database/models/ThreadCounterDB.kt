/*
 * Plain data holder, not a table, that Room fills from query columns thread_id and counter.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

data class ThreadCounterDB(
    @ColumnInfo(name = "thread_id")
    val threadId: String,
    @ColumnInfo(name = "counter")
    val counter: Int
)
