/*
 * Holds one message search result whose fields Room fills by the @ColumnInfo column names. Its
 * natural ordering puts the largest insertedAt first, and it can be Java-serialized.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import java.io.Serializable
import ru.fenmevio.express.data.model.message.Mention

data class SearchMessageDB(
    @ColumnInfo(name = "sync_id") var syncId: String,
    @ColumnInfo(name = "chat_id") var groupChatId: String,
    @ColumnInfo(name = "body") var body: String? = null,
    @ColumnInfo(name = "mentions") var mentions: List<Mention> = listOf(),
    @ColumnInfo(name = "inserted_at") var insertedAt: Long = 0,
    @ColumnInfo(name = "has_attachment") var hasAttachment: Boolean = false,
) : Comparable<SearchMessageDB>, Serializable {
    // Newest messages first
    override fun compareTo(other: SearchMessageDB): Int {
        // The arguments are swapped, with other before this. For example, 200 compared with 100
        // gives a negative result, so 200 sorts ahead.
        return other.insertedAt.compareTo(insertedAt)
    }

    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * shape.
         */
        private const val serialVersionUID = 536871008L
    }
}
