/*
 * Reads and writes the platform-level internal viewer flag, stored as
 * SettingsValue.InternalViewerEnabled.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.domain_settings.model.SettingsValue

class InternalViewerSettingsInteractor(
    private val settingsInteractor: SettingsInteractor
) {

    fun isInternalViewerEnabled(): Boolean {
        val value = settingsInteractor.getPlatformSettingBlocked("use_soldebex") as? SettingsValue.InternalViewerEnabled
        // A missing setting or a value of another type falls back to enabled.
        return value?.isEnabled ?: true
    }

    suspend fun setInternalViewerEnabled(isEnabled: Boolean) {
        settingsInteractor.setPlatformSetting(SettingsValue.InternalViewerEnabled(isEnabled))
    }
}
