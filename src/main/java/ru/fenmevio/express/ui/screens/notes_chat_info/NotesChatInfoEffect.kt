/*
 * One-off effects for the notes chat info screen. All but the search return carry the chat id, and
 * the debug dialog also carries its text.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class NotesChatInfoEffect : MviEffect() {

    object ReturnToChatForSearch : NotesChatInfoEffect()

    data class ShowSharedMedia(val chatId: String): NotesChatInfoEffect()

    data class ShowRouting(val chatId: String): NotesChatInfoEffect()

    data class ClearMessagesDialog(val chatId: String): NotesChatInfoEffect()

    data class ShowDebugInfoDialog(val chatId: String, val info: String): NotesChatInfoEffect()

}
