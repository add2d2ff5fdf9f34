/*
 * Immutable source details of a forwarded message; every field is required except insertedAt.
 */
package ru.fenmevio.express.data.model.chat

import java.util.Date

data class MessageForwardVo(
    val chatId: String,
    val syncId: String,
    val senderHuid: String,
    val senderConnType: String,
    val senderName: String,
    val insertedAt: Date?
)
