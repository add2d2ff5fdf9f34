/*
 * Not an @Entity, so it creates no table; Room fills it by column name from query results.
 */
package ru.fenmevio.express.data.database.models

import androidx.room.ColumnInfo

class AttachmentBody(
    @ColumnInfo(name = "sync_id")
    val syncId: String,
    @ColumnInfo(name = "blur_preview_file")
    val blurPreviewFile: String? = null,
    @ColumnInfo(name = "payload_name")
    val name: String? = null
)
