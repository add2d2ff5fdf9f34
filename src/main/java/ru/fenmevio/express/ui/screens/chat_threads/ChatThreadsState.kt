/*
 * The chat whose threads are shown, and whether search mode is open, which is false by default.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import ru.fenmevio.express.core_presentation.mvi.MviState

data class ChatThreadsState(
    val chatId: String,
    val isSearching: Boolean = false,
) : MviState()
