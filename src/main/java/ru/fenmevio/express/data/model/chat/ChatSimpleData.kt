/*
 * Holds the Room-mapped columns of one chat, plus a canJoin flag that only the six-argument
 * constructor sets.
 */
package ru.fenmevio.express.data.model.chat

import androidx.room.ColumnInfo
import androidx.room.Ignore

/**
 * инфо о чате
 */
data class ChatSimpleData(
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "chat_type")
    val type: String,
    @ColumnInfo(name = "am_i_admin")
    val amIAdmin: Boolean,
    @ColumnInfo(name = "is_visible")
    val isVisible: Boolean
) {
    @Ignore
    var canJoin: Boolean = false

    constructor(
        chatId: String, name: String, type: String, amIAdmin: Boolean,
        isVisible: Boolean, canJoin: Boolean
    ) : this(chatId, name, type, amIAdmin, isVisible) {
        this.canJoin = canJoin
    }
}
