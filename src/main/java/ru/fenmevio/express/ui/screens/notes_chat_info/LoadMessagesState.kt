/*
 * Three load phases; only the finished one carries a date and a locale.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import java.util.Date
import java.util.Locale

sealed class LoadMessagesState {
    object Idle : LoadMessagesState()
    object Progress : LoadMessagesState()
    data class Done(val depth: Date, val locale: Locale) : LoadMessagesState()
}
