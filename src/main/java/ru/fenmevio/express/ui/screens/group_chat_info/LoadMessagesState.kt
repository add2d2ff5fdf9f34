/*
 * Progress states for loading a chat's full message history; Loaded keeps an optional depth date.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import java.util.Date

sealed class LoadMessagesState {

    object NotAvailable : LoadMessagesState()

    object Idle : LoadMessagesState()

    object Loading : LoadMessagesState()

    data class Loaded(val loadingDepth: Date?) : LoadMessagesState()

}
