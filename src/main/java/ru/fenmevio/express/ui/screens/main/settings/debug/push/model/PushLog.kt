/*
 * A single logged push event, with its raw payload kept in data.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push.model

data class PushLog(
    val date: Long,
    val chatId: String?,
    val syncId: String?,
    val eventType: String?,
    val senderId: String?,
    val silent: Boolean,
    val data: String
)
