/*
 * Holds an EventData with an optional sequence id, sequence number and markdown flag.
 */
package ru.fenmevio.express.domain.interactors.message

import ru.fenmevio.express.data.model.message.attachment.EventData

data class SplitedEventData(
    val event: EventData,
    val msgSeqId: String? = null,
    val msgSeqNum: Int? = null,
    val hasMarkdown: Boolean? = null
)
