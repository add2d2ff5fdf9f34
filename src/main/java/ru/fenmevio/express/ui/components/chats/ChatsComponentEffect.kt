/*
 * Defines the one-shot effects the chats component emits for its view: navigation, debug output,
 * confirmation dialogs and the confirmed selection.
 */
package ru.fenmevio.express.ui.components.chats

import androidx.annotation.StringRes
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.model.chat.ChatListVO

sealed class ChatsComponentEffect : MviEffect() {
    object OpenAuthActivity : ChatsComponentEffect()

    object OpenCreateChatScreen : ChatsComponentEffect()

    data class OpenChatScreen(val chatScreen: Screen) : ChatsComponentEffect()

    data class ShowDebugInfo(val viewId: String, val chatInfo: String) : ChatsComponentEffect()

    /**
     * Carries the intent to send back once the user confirms; title and message are optional
     * string resource ids.
     */
    data class ShowConfirmDialog(
        @StringRes val title: Int?,
        @StringRes val message: Int?,
        val onSuccess: ChatsComponentIntent
    ) : ChatsComponentEffect()

    data class OnSelectionConfirmed(val selectedChats: List<ChatListVO>) : ChatsComponentEffect()
}
