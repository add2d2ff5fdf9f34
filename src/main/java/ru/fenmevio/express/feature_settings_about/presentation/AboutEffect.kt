/*
 * One-off events: a toast with remaining attempts, or opening a debug screen.
 */
package ru.fenmevio.express.feature_settings_about.presentation

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class AboutEffect : MviEffect() {
    data class ShowAttemptsInfo(var remaining: Int) : AboutEffect()
    data class OpenDebugMenu(var screen: Screen) : AboutEffect()
}
