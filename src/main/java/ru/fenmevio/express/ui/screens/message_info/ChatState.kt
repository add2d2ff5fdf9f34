/*
 * Chat type and stealth flag, plus three timestamps that may each be null.
 */
package ru.fenmevio.express.ui.screens.message_info

import java.util.Date

data class ChatState(
    val chatType: String,
    val isInStealthMode: Boolean,
    val receivedPositionAt: Date?,
    val readPositionAt: Date?,
    val positionEventInsertedAt: Date?
)
