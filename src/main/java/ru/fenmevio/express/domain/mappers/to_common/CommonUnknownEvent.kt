/*
 * Immutable CommonDto record holding a chat event's ids, event and server type, optional sender
 * key id, insertion time and two boundary integers.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date

import ru.fenmevio.express.data.model.dto.CommonDto

data class CommonUnknownEvent(
        val chatId: String,
        val syncId: String,
        val eventType: String,
        val serverType: String,
        val senderKeyId: String?,
        val insertedAt: Date,
        val backwardBoundary: Int,
        val forwardBoundary: Int
): CommonDto()
