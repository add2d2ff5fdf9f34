/*
 * Room projection that holds only the sync_id and payload_name columns of a row.
 */
package ru.fenmevio.express.data.model.attachment

import androidx.room.ColumnInfo

data class AttachmentSearch(
        @ColumnInfo(name = "sync_id") val syncId: String,
        @ColumnInfo(name = "payload_name") val name: String
)
