/*
 * Derives ordering timestamps for new messages relative to a chat's latest event.
 */
package ru.fenmevio.express.domain.interactors.message

import ru.fenmevio.express.data.database.models.ChatDB
import java.util.Date

class GetInsertedAtInteractor {

    fun getInsertedAt(chat: ChatDB, msgSeqNum: Int?): Long {
        val lastEventInsertedAt = chat.lastEventInsertedAt?.takeIf { it.time != 0L } ?: chat.insertedAt
        // A last event at 1000 with sequence 2 gives 1003; a missing or zero last event falls back
        // to the chat's creation time.
        return lastEventInsertedAt.time + 1 + (msgSeqNum ?: 0)
    }

    fun getTimestamp(insertedAt: Long): Long {
        return maxOf(Date().time, insertedAt)
    }
}
