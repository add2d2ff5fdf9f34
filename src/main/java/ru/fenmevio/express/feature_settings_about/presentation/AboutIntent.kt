/*
 * Single intent, sent when the app logo is tapped.
 */
package ru.fenmevio.express.feature_settings_about.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class AboutIntent : MviIntent() {
    object OnAppLogoClick : AboutIntent()
}
