/*
 * Chat id plus an optional deepestInsertedAt date, null when absent.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import java.util.Date

data class NotesChatInfoVO(
    val chatId: String,
    val deepestInsertedAt: Date? = null,
)
