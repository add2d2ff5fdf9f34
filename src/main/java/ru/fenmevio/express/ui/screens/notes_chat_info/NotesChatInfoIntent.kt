/*
 * Defines the actions the notes chat info screen sends to its view model: item taps, menu picks,
 * starting and stopping the full message load, and the clear confirmation, which carries the chat
 * id.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import android.content.Context

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class NotesChatInfoIntent : MviIntent() {
    data class OnOpenSearchForChat(val context: Context) : NotesChatInfoIntent()

    object OnRoutingClick : NotesChatInfoIntent()

    object OnSharedMediaClick : NotesChatInfoIntent()

    object OnClearMessagesClick : NotesChatInfoIntent()

    object OnDebugInfoClick : NotesChatInfoIntent()

    object OnLoadAllMessagesClick : NotesChatInfoIntent()

    object OnStopLoadingAllMessages : NotesChatInfoIntent()

    data class OnClearMessageDialogConfirmed(val chatId: String) : NotesChatInfoIntent()
}
