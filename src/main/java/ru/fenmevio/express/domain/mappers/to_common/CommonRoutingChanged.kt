/*
 * Carries a chat routing change as a CommonDto: both user lists, timestamps and two boundaries
 * that default to zero.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedPayload

/**
 * Equality, hashing and copy() use every constructor property, so reassigning forwardUsers changes
 * the hash.
 */
data class CommonRoutingChanged(
    val chatId: String,
    val syncId: String,
    val serverType: String,
    val senderConnType: String? = null,
    val shared: Boolean = false,
    val payload: String?,
    val backwardUsers: List<RoutingChangedPayload.User>,
    var forwardUsers: List<RoutingChangedPayload.User>,
    val insertedAt: Date,
    val deletedAt: Date? = null,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0,
) : CommonDto()
