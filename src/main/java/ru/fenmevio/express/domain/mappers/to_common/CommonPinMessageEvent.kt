/*
 * Holds one pin-message event of a chat as an immutable CommonDto value.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date
import ru.fenmevio.express.data.model.dto.CommonDto

/**
 * senderHuid has no default, so callers must pass it even when null; both boundaries default to
 * zero.
 */
data class CommonPinMessageEvent(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val serverType: String,
    val senderHuid: String?,
    val senderConnType: String? = null,
    val shared: Boolean = false,
    val pinnedSyncId: String? = null,
    val pinnedAt: Date,
    val deletedAt: Date? = null,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0
) : CommonDto()
