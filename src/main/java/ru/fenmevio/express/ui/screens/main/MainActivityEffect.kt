/*
 * Effects the main screen can emit: a phonebook sync request and several navigation targets, such
 * as the main screen, a join-chat screen, an arbitrary screen, a chat message, and deep-linked
 * conferences or calls.
 */
package ru.fenmevio.express.ui.screens.main

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class MainActivityEffect : MviEffect() {
    object TrySyncPhonebook : MainActivityEffect()
    data class ShowMainScreen(val initScreen: Screen) : MainActivityEffect()
    class OpenJoinChatFragment(val data: JoinChatScreenData) : MainActivityEffect()
    class ShowScreen(val screen: Screen) : MainActivityEffect()
    /**
     * syncIdToScroll is nullable, so a current chat can be shown without a message to scroll to.
     */
    data class ShowCurrentChatMessage(val currentChatScreenTag: String, val syncIdToScroll: String?) :
        MainActivityEffect()
    class OpenDeepLinkConference(val chatId: String): MainActivityEffect()
    class OpenDeepLinkCall(val chatId: String): MainActivityEffect()
}
