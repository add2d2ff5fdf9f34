/*
 * Holds one room-call event of a chat as a CommonDto value, with its payload kept as an optional
 * raw string.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.util.Date
import ru.fenmevio.express.data.model.dto.CommonDto

data class CommonRoomCallEvent(
    val chatId: String,
    val syncId: String,
    val eventType: String,
    val serverType: String,
    val senderHuid: String? = null,
    val senderConnType: String? = null,
    val shared: Boolean = false,
    val insertedAt: Date,
    val deletedAt: Date? = null,
    val backwardBoundary: Int = 0,
    val forwardBoundary: Int = 0,
    val payload: String?
) : CommonDto() {
    /**
     * Enum with two constants, nested in the class; no field of the data class holds this type.
     */
    enum class Version {
        V1,
        V2
    }
}
