/*
 * Holds one chat-change event as an immutable CommonDto, with its sync id, sender, optional
 * payload, name and description, insert and delete times, and two integer boundaries.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.data.model.dto.CommonDto
import java.util.Date

/**
 * Being a data class, equality and copy cover every constructor field; callers may omit the
 * defaulted fields, which become null, false or 0.
 */
data class CommonChatChanged(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val serverType: String,
    val senderHuid: String?,
    val senderConnType: String? = null,
    val shared: Boolean = false,
    val payload: String?,
    val name: String? = null,
    val description: String? = null,
    val insertedAt: Date,
    val deletedAt: Date? = null,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0,
) : CommonDto()
