/*
 * Holds a chat deletion event as an immutable value extending CommonDto, with sender details,
 * insert and delete times, and boundaries.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import java.util.Date

/**
 * Only senderConnType, sender and shared have defaults, so callers must pass every other field.
 */
data class CommonDeletedEvent(
    val chatId: String,
    val syncId: String,
    val serverType: String,
    val senderKeyId: String,
    val senderConnType: String? = null,
    val sender: String? = null,
    val shared: Boolean = false,
    val insertedAt: Date,
    val deletedAt: Date,
    val backwardBoundary: Int,
    val forwardBoundary: Int,
    val threadsEnabled: Boolean,
) : CommonDto()
