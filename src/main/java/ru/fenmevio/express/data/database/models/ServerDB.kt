package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row with the same server_id, though SQLite still allows
 * several NULL values.
 */
@Entity(tableName = "servers", indices = [Index("server_id", unique = true)])
data class ServerDB(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    @ColumnInfo(name = "server_id") var serverId: String? = null,
    @ColumnInfo(name = "kind") var kind: String? = null,
    @ColumnInfo(name = "name") var name: String? = null
) {
    /**
     * Leaves id at 0L so Room's autoGenerate assigns the key on insert.
     */
    constructor(serverId: String?, kind: String?, name: String?) : this(0L, serverId, kind, name)
}
