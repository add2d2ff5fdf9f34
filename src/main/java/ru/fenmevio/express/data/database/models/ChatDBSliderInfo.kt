/*
 * Holds a chat's id, name, type and admin flag, which Room fills from the named result columns.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

/**
 * Because every property has a default, Kotlin also generates a no-argument constructor.
 */
data class ChatDBSliderInfo (
    @ColumnInfo(name = "chat_id")
    var chatId: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "chat_type")
    var type: String = "",

    @ColumnInfo(name = "am_i_admin")
    var amIAdmin: Boolean = false
)
