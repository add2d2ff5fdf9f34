/*
 * Immutable record of an event to be saved: its type and syncId, plus an optional body, metadata,
 * attachment and stack. The readyToSend flag must be given, since it has no default.
 */
package ru.fenmevio.express.domain.interactors.message

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.message.attachment.MetaData

data class SavedEventData(
    val type: String,
    val syncId: String,
    val body: String? = null,
    val metaData: MetaData? = null,
    val attachment: Attachment? = null,
    val stackDb: StackDB? = null,
    val readyToSend: Boolean
)
