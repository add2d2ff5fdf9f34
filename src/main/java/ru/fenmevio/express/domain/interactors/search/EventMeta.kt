/*
 * Holds the metadata of one chat event returned by search: its sync id, insertion time, sender,
 * the sender's connection type, body text and optional mentions.
 */
package ru.fenmevio.express.domain.interactors.search

import ru.fenmevio.express.data.model.message.Mention
import java.util.Date

data class EventMeta(val syncId: String,
                     val insertedAt: Date,
                     val senderHuid: String,
                     val senderConnType: String?,
                     val body: String,
                     val mentions: List<Mention>?)
