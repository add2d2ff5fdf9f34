/*
 * Splash screen state: an optional avatar and deep link, a version string, and how the main screen
 * should open.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import ru.fenmevio.express.core_presentation.mvi.MviState

data class SplashState(
    val avatar: String?,
    val version: String,
    val deepLinkData: String?,
    val mainScreenNavigationMode: MainScreenNavigationMode
) : MviState()
