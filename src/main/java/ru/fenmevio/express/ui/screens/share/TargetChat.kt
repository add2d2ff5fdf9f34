/*
 * Identifies a destination chat by id, chat type and connection type.
 */
package ru.fenmevio.express.ui.screens.share

data class TargetChat(
    val chatId: String,
    val chatType: String,
    val connType: String,
)
