/*
 * Holds one room-member event of a chat as a CommonDto value with a list of user huids; only the
 * two boundaries have defaults, both zero.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date
import ru.fenmevio.express.data.model.dto.CommonDto

data class CommonRoomMemberEvent(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val serverType: String,
    val insertedAt: Date,
    val userHuids: List<String>,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0
) : CommonDto()
