/*
 * Defines the three events the chats screen sends to ChatsViewModel: resume, a new chats component
 * state, and settings fragment visibility.
 */
package ru.fenmevio.express.ui.screens.main.chats

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.ui.components.chats.ChatsComponentState

sealed class ChatsIntent : MviIntent() {
    object OnResume : ChatsIntent()
    data class OnChatsComponentStateChanged(val state: ChatsComponentState) : ChatsIntent()
    data class OnSettingsFragmentVisible(val isVisible: Boolean) : ChatsIntent()
}
