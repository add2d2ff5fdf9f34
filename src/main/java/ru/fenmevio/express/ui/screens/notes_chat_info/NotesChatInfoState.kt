/*
 * Screen state whose defaults describe the start: chat info loading in progress, message load and
 * clearing idle, debug info off, no chat data.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import ru.fenmevio.express.core_presentation.mvi.MviState

data class NotesChatInfoState(
    val loadChatInfoState: LoadState = LoadState.PROGRESS,
    val loadAllMessagesState: LoadMessagesState = LoadMessagesState.Idle,
    val isDebugInfoEnable: Boolean = false,
    val notesChatInfoVO: NotesChatInfoVO? = null,
    val clearAllMessagesState: OperationState = OperationState.IDLE,
) : MviState()
