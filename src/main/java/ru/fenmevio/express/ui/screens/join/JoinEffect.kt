/*
 * One-shot effects the join view model emits: close the screen, navigate to a chat screen, show an
 * error dialog, or start a call or conference for a deep-linked chat id.
 */
package ru.fenmevio.express.ui.screens.join

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class JoinEffect : MviEffect() {
    object Close : JoinEffect()
    data class OpenChatScreen(val screen: Screen) : JoinEffect()
    data class ShowJoinErrorInfoDialog(val title: String, val message: String? = null) : JoinEffect()
    data class OpenDeepLinkCall(val chatId: String) : JoinEffect()
    data class OpenDeepLinkConference(val chatId: String) : JoinEffect()
}
