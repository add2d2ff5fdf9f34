/*
 * Exhaustive when over PinMessageQuery handles exactly two cases: SavePin with sync details, or
 * DeletePin holding only chatId.
 */
package ru.fenmevio.express.data.model.pin_message

import java.util.Date

sealed class PinMessageQuery {
    data class SavePin(
        val chatId: String,
        val syncId: String,
        val pinnedAt: Date?,
        val syncBy: String?,
        val myConnType: String
    ): PinMessageQuery()

    data class DeletePin(
        val chatId: String
    ): PinMessageQuery()
}
