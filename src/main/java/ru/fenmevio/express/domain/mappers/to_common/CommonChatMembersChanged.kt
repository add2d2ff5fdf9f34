/*
 * Holds one chat-membership change event as an immutable CommonDto, carrying the affected user
 * huids with insert and delete times.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import java.util.Date

/**
 * The userHuids list must always be supplied, even if empty; the sender fields, flags and
 * boundaries otherwise fall back to null, false or 0.
 */
data class CommonChatMembersChanged(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val serverType: String,
    val senderHuid: String?,
    val senderConnType: String? = null,
    val shared: Boolean = false,
    val userHuids: List<String>,
    val insertedAt: Date,
    val deletedAt: Date? = null,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0,
) : CommonDto()
