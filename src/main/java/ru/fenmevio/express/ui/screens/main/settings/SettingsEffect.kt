/*
 * One-shot effects for the settings view: move to the notes chat through a navigation Screen, or
 * open a dialog listing database tables or Voex bitrate options.
 */
package ru.fenmevio.express.ui.screens.main.settings

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SettingsEffect : MviEffect() {

    data class OpenNotesChat(val screen: Screen) : SettingsEffect()

    data class OpenDatabaseSettingsDialog(
        val tables: List<SettingDatabaseTable>
    ) : SettingsEffect()

    data class OpenVoexBitrateSettingsDialog(
        val options: List<VoexBitrateDialogTitle>,
        val selectedOption: Int
    ) : SettingsEffect()
}
