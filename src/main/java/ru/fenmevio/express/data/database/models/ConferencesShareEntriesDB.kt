/*
 * Room entity that records how the conference for a call was shared, with an optional event id;
 * the unique call_id index allows at most one row per call.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "conferences_share_entries",
    indices = [
        Index(value = ["call_id"], unique = true)
    ]
)
data class ConferencesShareEntriesDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "call_id")
    val callId: String = "",

    @ColumnInfo(name = "share_type")
    val shareType: String? = null,

    @ColumnInfo(name = "event_id")
    val eventId: Long? = null
) {
    /**
     * Known shareType values; the column is a free String, so other values are not rejected here.
     */
    companion object {
        public const val SHARE_TYPE_CALENDAR = "calendar"
        public const val SHARE_TYPE_EMAIL = "email"
    }
}
