/*
 * Effects the splash screen emits: go to authorization, or open a given screen, either by default
 * or as a chat.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SplashEffect: MviEffect() {
    object RouteToAuth: SplashEffect()
    data class RouteDefault(val screen: Screen): SplashEffect()
    data class RouteToChat(val chatScreen: Screen) : SplashEffect()
}
