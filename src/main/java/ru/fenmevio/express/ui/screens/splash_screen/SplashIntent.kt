/*
 * The only intent the splash screen handles, which asks it to route the user.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SplashIntent: MviIntent() {
    object RouteUser: SplashIntent()
}
