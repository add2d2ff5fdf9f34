/*
 * Sealed set of user actions the settings screen sends to its view model: picked timers, the web
 * switch state, and applying or disabling stealth settings.
 */
package ru.fenmevio.express.ui.screens.sm_settings

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.ui.screens.sm_settings.model.TimerSelectedData

sealed class SMSettingsIntent: MviIntent() {
    data class OnTimersSelected(val startData: TimerSelectedData) : SMSettingsIntent()
    data class OnDisableWebChanged(val isEnabled: Boolean) : SMSettingsIntent()
    data class OnStealthSettingsApplied(
        val isSettingsEnabled: Boolean
    ) : SMSettingsIntent()
}
