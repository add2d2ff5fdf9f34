/*
 * Carries one chat event as a CommonDto, with sender, event type, payload, timestamps and optional
 * burnIn and expireIn values.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date
import ru.fenmevio.express.data.model.dto.CommonDto

/**
 * All properties are val, so a changed event needs copy(); omitted fields become null, false or
 * zero.
 */
data class CommonStealthEvent(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val serverType: String,
    val senderHuid: String?,
    val senderConnType: String? = null,
    val shared: Boolean = false,
    val payload: String? = null,
    val insertedAt: Date,
    val deletedAt: Date? = null,
    val burnIn: Int? = null,
    val expireIn: Int? = null,
    val disabledWeb: Boolean = false,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0,
) : CommonDto()
