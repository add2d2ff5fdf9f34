/*
 * Each call wraps the screen given at construction in an OpenChatScreen effect.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_navigation.cicerone.Screen

private class OpenChatEffectLambda(private val screen: Screen) : () -> ChatEffect {

    override fun invoke(): ChatEffect = ChatEffect.OpenChatScreen(screen)

}
