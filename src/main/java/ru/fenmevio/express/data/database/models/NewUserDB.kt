package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A user who joined from among the phonebook contacts and is not yet seen. Rows stay until the
 * whole table is cleared.
 */
@Entity(
    tableName = "new_users",
    indices = [Index(value = ["user_huid"])]
)
data class NewUserDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "user_huid")
    val userHuid: String
)
