/*
 * Defines a Room row in the "stack" table that holds a chat's payload, optional request, sync, key
 * and algorithm fields, and an integer type code. createBuilder makes an instance with only
 * chatId, payload and type set, then wraps it in a Builder. The Builder's setters write straight
 * into that same instance, so build returns the very object that was changed rather than a new
 * one.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "stack"
)
data class StackDB(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "chat_id") var chatId: String,
    @ColumnInfo(name = "request_id") var requestId: String? = null,
    @ColumnInfo(name = "sync_id") var syncIds: List<String> = ArrayList(),
    @ColumnInfo(name = "payload") var payload: String,
    @ColumnInfo(name = "sym_key") var symKey: String? = null,
    @ColumnInfo(name = "algo") var algo: String? = null,
    @ColumnInfo(name = "type") var type: Int = TYPE_MESSAGE_NEW
) {
    /**
     * This is the first sync id, or null when the list is empty.
     */
    val syncId get() = syncIds.getOrNull(0)
    companion object {
        const val TYPE_MESSAGE_NEW = 0
        const val TYPE_MESSAGE_NEW_REPORT = 1
        const val TYPE_MESSAGE_MARK_READ_REPORT = 2
        const val TYPE_MESSAGE_NEW_FAILED = 3
        const val TYPE_MESSAGE_POSITION_REPORT = 4
        const val TYPE_MESSAGE_NEW_RETRY_FAILED = 5

        @JvmStatic
        fun createBuilder(chatId: String, payload: String, type: Int) = StackDB(chatId = chatId, payload = payload, type = type).Builder()
    }

    inner class Builder {

        fun requestId(messageId: String?): Builder {
            this@StackDB.requestId = messageId
            return this
        }

        fun syncId(syncId: String): Builder {
            // This replaces any earlier list with a one-element list rather than appending to it.
            this@StackDB.syncIds = listOf(syncId)
            return this
        }

        fun syncIds(syncIds: List<String>): Builder {
            this@StackDB.syncIds = syncIds
            return this
        }

        fun symKey(symKey: String?): Builder {
            this@StackDB.symKey = symKey
            return this
        }

        fun algo(algo: String?): Builder {
            this@StackDB.algo = algo
            return this
        }

        fun build() = this@StackDB
    }
}
