/*
 * Intents for the settings screen: toggles carry the new boolean, navigation intents carry a
 * Context, and the last three carry a bitrate or lists of SettingDatabaseTable.
 */
package ru.fenmevio.express.ui.screens.main.settings

import android.content.Context
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SettingsIntent : MviIntent() {
    data class OpenNotesChat(val context: Context) : SettingsIntent()
    /**
     * This is an object, not a data class, because it carries no payload, so one shared instance
     * serves every dispatch.
     */
    object OpenDatabaseSettings : SettingsIntent()
    data class ChangeAutoDownloadingEnabled(val enabled: Boolean) : SettingsIntent()
    data class ChangeInternalViewerEnabled(val enabled: Boolean) : SettingsIntent()
    data class ChangePhonebookNameEnabled(val enabled: Boolean) : SettingsIntent()
    data class OpenVoexBitrateSettings(val context: Context) : SettingsIntent()
    object LogoutAndClear : SettingsIntent()

    data class SelectVoexBitrate(val bitrate: Int) : SettingsIntent()
    data class ShowTables(val tables: List<SettingDatabaseTable>) : SettingsIntent()
    data class DeleteTables(val tables: List<SettingDatabaseTable>) : SettingsIntent()
}
