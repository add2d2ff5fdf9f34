/*
 * One-off auth effects: route to a screen as root, close the screen or fall back to a root screen,
 * or close the app.
 */
package ru.fenmevio.express.feature_auth.presentation

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class AuthEffect : MviEffect() {
    data class Route(val screen: Screen) : AuthEffect()
    data class CloseScreen(val rootScreen: Screen) : AuthEffect()
    object CloseApp : AuthEffect()
}
